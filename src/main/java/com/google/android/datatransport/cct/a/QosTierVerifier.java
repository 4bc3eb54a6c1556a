package com.google.android.datatransport.cct.a;

final class QosTierVerifier {
}
