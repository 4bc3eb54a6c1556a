/*
 * Declares no members beyond those inherited from protobuf's MessageLiteOrBuilder.
 */
package com.google.android.datatransport.cct.a;

import com.google.protobuf.MessageLiteOrBuilder;

public interface LogRequestOrBuilder extends MessageLiteOrBuilder {
}
