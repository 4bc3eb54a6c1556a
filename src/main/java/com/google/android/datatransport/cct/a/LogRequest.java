/*
 * Protocol-buffer lite message with three fields: a log source name (field 1, string), a
 * quality-of-service tier (field 2, enum) and an event count (field 3, int32). The protobuf
 * runtime drives it through dynamicMethod, which creates instances and builders, merges messages,
 * reads fields from a byte stream and hands out a lazily built shared parser. getSerializedSize
 * and writeTo apply the same rule, skipping every field that still holds its default value, so the
 * computed size matches the bytes written. A frozen default instance, built when the class loads,
 * is the starting point for builders and for the parser.
 */
package com.google.android.datatransport.cct.a;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class LogRequest extends GeneratedMessageLite<LogRequest, LogRequest.Builder> implements LogRequestOrBuilder {
    private static final LogRequest DEFAULT_INSTANCE;
    /**
     * Volatile so the double-checked creation under GET_PARSER publishes a fully built parser to
     * other threads.
     */
    private static volatile Parser<LogRequest> PARSER;
    private int eventCount_;
    private String logSourceName_ = "";
    /**
     * Holds the raw wire number rather than a QosTier, so numbers without a constant are kept.
     */
    private int qosTier_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<LogRequest, Builder> implements LogRequestOrBuilder {
        /**
         * Every builder starts from the shared immutable default instance.
         */
        private Builder() {
            super(LogRequest.DEFAULT_INSTANCE);
        }
    }

    public enum QosTier implements Internal.EnumLite {
        DEFAULT(0),
        UNMETERED_ONLY(1),
        UNMETERED_OR_DAILY(2),
        FAST_IF_RADIO_AWAKE(3),
        NEVER(4),
        /**
         * UNRECOGNIZED carries -1 and is never returned by forNumber, which gives null for any
         * number outside 0 to 4.
         */
        UNRECOGNIZED(-1);

        private final int value;

        QosTier(int value) {
            this.value = value;
        }

        public static QosTier forNumber(int number) {
            switch (number) {
                case 0:
                    return DEFAULT;
                case 1:
                    return UNMETERED_ONLY;
                case 2:
                    return UNMETERED_OR_DAILY;
                case 3:
                    return FAST_IF_RADIO_AWAKE;
                case 4:
                    return NEVER;
                default:
                    return null;
            }
        }

        public final int getNumber() {
            return value;
        }
    }

    static {
        // Built and frozen when the class loads, before parser() or any builder can use it.
        DEFAULT_INSTANCE = new LogRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    private LogRequest() {
    }

    public static Parser<LogRequest> parser() {
        // Goes through dynamicMethod's GET_PARSER case, so every caller shares one parser.
        return DEFAULT_INSTANCE.getParserForType();
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LogRequest();
            case IS_INITIALIZED:
                // Any non-null value reports the message as initialized; none of the three fields
                // is required.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // No repeated or map fields exist, so there is nothing to freeze.
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                LogRequest other = (LogRequest) arg1;
                // For each field the visitor receives whether each side differs from the default
                // (non-empty string, non-zero number), which is how presence works for these
                // fields.
                this.logSourceName_ = visitor.visitString(!this.logSourceName_.isEmpty(), this.logSourceName_, !other.logSourceName_.isEmpty(), other.logSourceName_);
                this.qosTier_ = visitor.visitInt(this.qosTier_ != 0, this.qosTier_, other.qosTier_ != 0, other.qosTier_);
                this.eventCount_ = visitor.visitInt(this.eventCount_ != 0, this.eventCount_, other.eventCount_ != 0, other.eventCount_);
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is the field number shifted left three bits OR'd with the wire
                        // type: 1<<3|2 = 10 (length-delimited string), 2<<3|0 = 16 and 3<<3|0 = 24
                        // (varints).
                        int tag = input.readTag();
                        // Tag 0 marks the end of the input.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            this.logSourceName_ = input.readStringRequireUtf8();
                        } else if (tag == 16) {
                            this.qosTier_ = input.readEnum();
                        } else if (tag == 24) {
                            this.eventCount_ = input.readInt32();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are rethrown unchecked with the partly filled message
                        // attached; plain I/O errors are first wrapped as a protocol-buffer error.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (LogRequest.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                // Any operation not handled above is rejected.
                throw new UnsupportedOperationException();
        }
        // MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE both fall through to here and return the
        // shared default instance.
        return DEFAULT_INSTANCE;
    }

    public int getSerializedSize() {
        // -1 means not yet computed; once a size has been stored it is returned without
        // recounting.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Only non-default fields count. For a name of "ab", the size is one tag byte, one length
        // byte and two characters, giving 4.
        if (!this.logSourceName_.isEmpty()) {
            size = CodedOutputStream.computeStringSize(1, this.logSourceName_);
        }
        // An enum field counts only when its number differs from DEFAULT's 0.
        if (this.qosTier_ != QosTier.DEFAULT.getNumber()) {
            size += CodedOutputStream.computeEnumSize(2, this.qosTier_);
        }
        if (this.eventCount_ != 0) {
            // A count of 5 costs one tag byte plus one varint byte; negative counts take ten
            // varint bytes.
            size += CodedOutputStream.computeInt32Size(3, this.eventCount_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // The three conditions must stay identical to those in getSerializedSize, or the written
        // bytes would no longer match the reported size.
        if (!this.logSourceName_.isEmpty()) {
            output.writeString(1, this.logSourceName_);
        }
        if (this.qosTier_ != QosTier.DEFAULT.getNumber()) {
            output.writeEnum(2, this.qosTier_);
        }
        if (this.eventCount_ != 0) {
            output.writeInt32(3, this.eventCount_);
        }
    }
}
