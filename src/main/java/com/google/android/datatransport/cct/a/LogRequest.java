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
    private static volatile Parser<LogRequest> PARSER;
    private int eventCount_;
    private String logSourceName_ = "";
    private int qosTier_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<LogRequest, Builder> implements LogRequestOrBuilder {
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
        UNRECOGNIZED(-1);

        private final int value;

        static {
            QosTier[] values = {DEFAULT, UNMETERED_ONLY, UNMETERED_OR_DAILY, FAST_IF_RADIO_AWAKE, NEVER, UNRECOGNIZED};
            new QosTierVerifier();
        }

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
        DEFAULT_INSTANCE = new LogRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    private LogRequest() {
    }

    public static Parser<LogRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LogRequest();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                LogRequest other = (LogRequest) arg1;
                this.logSourceName_ = visitor.visitString(this.logSourceName_.isEmpty() ^ true, this.logSourceName_, other.logSourceName_.isEmpty() ^ true, other.logSourceName_);
                boolean z = this.qosTier_ != 0;
                int i = this.qosTier_;
                boolean z2 = other.qosTier_ != 0;
                this.qosTier_ = visitor.visitInt(z, i, z2, other.qosTier_);
                z = this.eventCount_ != 0;
                i = this.eventCount_;
                if (other.eventCount_ != 0) {
                    z2 = true;
                } else {
                    z2 = false;
                }
                this.eventCount_ = visitor.visitInt(z, i, z2, other.eventCount_);
                com.google.protobuf.GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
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
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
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
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        i = 0;
        if (!this.logSourceName_.isEmpty()) {
            i = 0 + CodedOutputStream.computeStringSize(1, this.logSourceName_);
        }
        if (this.qosTier_ != QosTier.DEFAULT.getNumber()) {
            i += CodedOutputStream.computeEnumSize(2, this.qosTier_);
        }
        int i2 = this.eventCount_;
        if (i2 != 0) {
            i += CodedOutputStream.computeInt32Size(3, i2);
        }
        this.memoizedSerializedSize = i;
        return i;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        if (!this.logSourceName_.isEmpty()) {
            output.writeString(1, this.logSourceName_);
        }
        if (this.qosTier_ != QosTier.DEFAULT.getNumber()) {
            output.writeEnum(2, this.qosTier_);
        }
        int i = this.eventCount_;
        if (i != 0) {
            output.writeInt32(3, i);
        }
    }
}
