/*
 * Defines the wire types of a messaging protocol on the protobuf lite runtime: enums that bind
 * fixed integers to kinds, statuses, result codes and actions, and message classes for push
 * notices, URL, image, audio, video and text bodies, plus the YYImMessage envelope that pairs an
 * Action number with opaque content bytes. Each message keeps private mutable fields that only its
 * nested Builder changes, after copyOnWrite, while one immutable DEFAULT_INSTANCE per class serves
 * as template, clear value and parser source. Output goes through writeTo and getSerializedSize,
 * which skip zero and empty fields; input goes from the static parseFrom methods into
 * dynamicMethod's tag loop.
 */
package com.yy.cim._internals.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.CodedInputStream;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holder for every type below; it keeps no state of its own, and all of its members are static
 * nested types or static methods, so callers reach them as Im.MsgType, Im.YYImMessage and so on
 * without ever creating an Im.
 */
public final class Im {
  /**
   * Private constructor so the holder cannot be instantiated; nothing in the class depends on an
   * instance.
   */
  private Im() {}

  /**
   * Kinds of message body, each bound to a fixed integer that is what travels on the wire; the
   * Java ordinal plays no part in encoding. The numbers jump from 4 straight to 10000, and every
   * number in between has no constant, so forNumber returns null for it.
   */
  public enum MsgType
      implements Internal.EnumLite {
    /**
     * <pre>
     * 文字
     * </pre>
     *
     * <code>kText = 0;</code>
     */
    kText(0),
    /**
     * <code>kImage = 1;</code>
     */
    kImage(1),
    /**
     * <code>kUrl = 2;</code>
     */
    kUrl(2),
    /**
     * <code>kAudio = 3;</code>
     */
    kAudio(3),
    /**
     * <code>kVideo = 4;</code>
     */
    kVideo(4),
    /**
     * <pre>
     * 自定义
     * </pre>
     *
     * <code>kCustomStart = 10000;</code>
     */
    kCustomStart(10000),
    /**
     * Stands for any number that has no named constant. forNumber has no case for -1, so it never
     * returns this constant itself; a caller that receives null from forNumber has to substitute
     * it, as YYImMessage.getAction does for Action.
     */
    UNRECOGNIZED(-1),
    /**
     * The lone semicolon ends the constant list so that the fields and methods below can follow
     * inside the enum body.
     */
    ;

    /**
     * <pre>
     * 文字
     * </pre>
     *
     * <code>kText = 0;</code>
     */
    public static final int kText_VALUE = 0;
    /**
     * <code>kImage = 1;</code>
     */
    public static final int kImage_VALUE = 1;
    /**
     * <code>kUrl = 2;</code>
     */
    public static final int kUrl_VALUE = 2;
    /**
     * <code>kAudio = 3;</code>
     */
    public static final int kAudio_VALUE = 3;
    /**
     * <code>kVideo = 4;</code>
     */
    public static final int kVideo_VALUE = 4;
    /**
     * <pre>
     * 自定义
     * </pre>
     *
     * <code>kCustomStart = 10000;</code>
     */
    public static final int kCustomStart_VALUE = 10000;


    /**
     * Returns the number fixed in the constructor, which is what gets encoded. For UNRECOGNIZED
     * this yields -1 instead of throwing, so that constant can be stored and encoded like any
     * other.
     */
    public final int getNumber() {
      return value;
    }

    /**
     * An int-based alias that gives exactly the result of forNumber, null included. It is separate
     * from the valueOf(String) every Java enum has, which looks a constant up by its declared name
     * rather than by its wire number.
     */
    @java.lang.Deprecated
    public static MsgType valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Maps a wire number back to its constant with a switch over the declared numbers. Worked
     * cases: forNumber(2) gives kUrl and forNumber(10000) gives kCustomStart, while forNumber(5),
     * forNumber(10001) and forNumber(-1) all give null.
     */
    public static MsgType forNumber(int value) {
      switch (value) {
        case 0: return kText;
        case 1: return kImage;
        case 2: return kUrl;
        case 3: return kAudio;
        case 4: return kVideo;
        case 10000: return kCustomStart;
        default: return null;
      }
    }

    /**
     * Hands the number-to-constant lookup object to the protobuf runtime, which takes enum maps
     * through the EnumLiteMap interface rather than calling forNumber by name.
     */
    public static Internal.EnumLiteMap<MsgType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Built once when the enum class loads and holds no state of its own; it delegates to
     * forNumber, so both lookup paths return the same constant, or null, for any given number.
     */
    private static final Internal.EnumLiteMap<
        MsgType> internalValueMap =
          new Internal.EnumLiteMap<MsgType>() {
            public MsgType findValueByNumber(int number) {
              return MsgType.forNumber(number);
            }
          };

    /**
     * Wire number of this constant, set once in the constructor and never changed, so getNumber
     * gives the same answer for the life of the process.
     */
    private final int value;

    private MsgType(int value) {
      this.value = value;
    }
  }

  /**
   * Processing state with only two named numbers, 0 and 1. Any other number, -1 included, has no
   * constant and forNumber returns null for it.
   */
  public enum ProcessingStatus
      implements Internal.EnumLite {
    /**
     * <pre>
     * 已处理
     * </pre>
     *
     * <code>kDone = 0;</code>
     */
    kDone(0),
    /**
     * <pre>
     * 等待小编审核
     * </pre>
     *
     * <code>kWaitApprove = 1;</code>
     */
    kWaitApprove(1),
    /**
     * Placeholder for unknown numbers; as in the other enums here, forNumber never returns it and
     * getNumber reports -1 for it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <pre>
     * 已处理
     * </pre>
     *
     * <code>kDone = 0;</code>
     */
    public static final int kDone_VALUE = 0;
    /**
     * <pre>
     * 等待小编审核
     * </pre>
     *
     * <code>kWaitApprove = 1;</code>
     */
    public static final int kWaitApprove_VALUE = 1;


    /**
     * Returns the fixed number: kDone gives 0 and kWaitApprove gives 1, the only two values that
     * round-trip through forNumber.
     */
    public final int getNumber() {
      return value;
    }

    /**
     * Same null-returning behaviour as forNumber, since it simply forwards to it.
     */
    @java.lang.Deprecated
    public static ProcessingStatus valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Switch over the two known numbers: forNumber(0) is kDone, forNumber(1) is kWaitApprove, and
     * forNumber(2) is null.
     */
    public static ProcessingStatus forNumber(int value) {
      switch (value) {
        case 0: return kDone;
        case 1: return kWaitApprove;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<ProcessingStatus>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Stateless lookup object created at class load, delegating to forNumber so the runtime and
     * direct callers agree.
     */
    private static final Internal.EnumLiteMap<
        ProcessingStatus> internalValueMap =
          new Internal.EnumLiteMap<ProcessingStatus>() {
            public ProcessingStatus findValueByNumber(int number) {
              return ProcessingStatus.forNumber(number);
            }
          };

    /**
     * Fixed wire number for the constant, assigned only by the private constructor.
     */
    private final int value;

    private ProcessingStatus(int value) {
      this.value = value;
    }
  }

  /**
   * Storage backends by number, with only 0 named. ImageMsg and VideoMsg below keep their
   * storageProvider field as a plain int, so their parsing never passes through this enum and
   * keeps any number it reads.
   */
  public enum StorageProvider
      implements Internal.EnumLite {
    /**
     * <pre>
     * oss
     * </pre>
     *
     * <code>kOss = 0;</code>
     */
    kOss(0),
    /**
     * Placeholder for unknown numbers; never returned by forNumber, and getNumber gives -1 for it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <pre>
     * oss
     * </pre>
     *
     * <code>kOss = 0;</code>
     */
    public static final int kOss_VALUE = 0;


    /**
     * Returns the fixed number; kOss gives 0, which is also the value an int field holds before it
     * is set.
     */
    public final int getNumber() {
      return value;
    }

    @java.lang.Deprecated
    public static StorageProvider valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Only 0 resolves, to kOss; forNumber(1) and every other number return null.
     */
    public static StorageProvider forNumber(int value) {
      switch (value) {
        case 0: return kOss;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<StorageProvider>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Stateless lookup object that forwards to forNumber, so it too resolves only 0.
     */
    private static final Internal.EnumLiteMap<
        StorageProvider> internalValueMap =
          new Internal.EnumLiteMap<StorageProvider>() {
            public StorageProvider findValueByNumber(int number) {
              return StorageProvider.forNumber(number);
            }
          };

    /**
     * Fixed wire number, set by the private constructor.
     */
    private final int value;

    private StorageProvider(int value) {
      this.value = value;
    }
  }

  /**
   * Tag-combination operators numbered 0, 1 and 2. The numbers are contiguous, so forNumber
   * resolves exactly the range 0..2 and nothing outside it.
   */
  public enum NotifyTagType
      implements Internal.EnumLite {
    /**
     * <pre>
     * a and b
     * </pre>
     *
     * <code>kAnd = 0;</code>
     */
    kAnd(0),
    /**
     * <pre>
     * a or b
     * </pre>
     *
     * <code>kOr = 1;</code>
     */
    kOr(1),
    /**
     * <pre>
     * not a
     * </pre>
     *
     * <code>kNot = 2;</code>
     */
    kNot(2),
    /**
     * Placeholder for unknown numbers; never produced by forNumber, and reports -1 from getNumber.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <pre>
     * a and b
     * </pre>
     *
     * <code>kAnd = 0;</code>
     */
    public static final int kAnd_VALUE = 0;
    /**
     * <pre>
     * a or b
     * </pre>
     *
     * <code>kOr = 1;</code>
     */
    public static final int kOr_VALUE = 1;
    /**
     * <pre>
     * not a
     * </pre>
     *
     * <code>kNot = 2;</code>
     */
    public static final int kNot_VALUE = 2;


    /**
     * Returns the fixed number, 0 for kAnd, 1 for kOr and 2 for kNot.
     */
    public final int getNumber() {
      return value;
    }

    @java.lang.Deprecated
    public static NotifyTagType valueOf(int value) {
      return forNumber(value);
    }

    /**
     * forNumber(1) gives kOr and forNumber(3) gives null, since the switch lists only the three
     * declared numbers.
     */
    public static NotifyTagType forNumber(int value) {
      switch (value) {
        case 0: return kAnd;
        case 1: return kOr;
        case 2: return kNot;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<NotifyTagType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Stateless lookup object delegating to forNumber.
     */
    private static final Internal.EnumLiteMap<
        NotifyTagType> internalValueMap =
          new Internal.EnumLiteMap<NotifyTagType>() {
            public NotifyTagType findValueByNumber(int number) {
              return NotifyTagType.forNumber(number);
            }
          };

    /**
     * Fixed wire number, set once by the private constructor.
     */
    private final int value;

    private NotifyTagType(int value) {
      this.value = value;
    }
  }

  /**
   * Result codes grouped in numbered bands: 0 alone, then 1000 to 1009, 2000 to 2007, 3000 to
   * 3001, 4000 to 4001, and 10000. Numbers that fall between or past these, such as 1010 or 2500,
   * have no constant.
   */
  public enum Code
      implements Internal.EnumLite {
    /**
     * <pre>
     * 成功
     * </pre>
     *
     * <code>kOk = 0;</code>
     */
    kOk(0),
    /**
     * <pre>
     * 错误类型
     * </pre>
     *
     * <pre>
     * im产品线通用错误
     * </pre>
     *
     * <code>kInvalidVersion = 1000;</code>
     */
    kInvalidVersion(1000),
    /**
     * <code>kUninitializedException = 1001;</code>
     */
    kUninitializedException(1001),
    /**
     * <code>kInvalidParameterException = 1002;</code>
     */
    kInvalidParameterException(1002),
    /**
     * <pre>
     * 网络IO错误
     * </pre>
     *
     * <code>kIOError = 1003;</code>
     */
    kIOError(1003),
    /**
     * <code>kNetworkNotFound = 1004;</code>
     */
    kNetworkNotFound(1004),
    /**
     * <code>kOperationTimeout = 1005;</code>
     */
    kOperationTimeout(1005),
    /**
     * <code>kConnectionTimeout = 1006;</code>
     */
    kConnectionTimeout(1006),
    /**
     * <code>kConnectionException = 1007;</code>
     */
    kConnectionException(1007),
    /**
     * <code>kThrottlingException = 1008;</code>
     */
    kThrottlingException(1008),
    /**
     * <code>kUnauthorizedException = 1009;</code>
     */
    kUnauthorizedException(1009),
    /**
     * <code>kInvalidProtocol = 2000;</code>
     */
    kInvalidProtocol(2000),
    /**
     * <code>kValidationException = 2001;</code>
     */
    kValidationException(2001),
    /**
     * <code>kInvalidTokenException = 2002;</code>
     */
    kInvalidTokenException(2002),
    /**
     * <code>kExpiredTokenException = 2003;</code>
     */
    kExpiredTokenException(2003),
    /**
     * <code>kResourceNotFoundException = 2004;</code>
     */
    kResourceNotFoundException(2004),
    /**
     * <code>kResourceAlreadyExist = 2005;</code>
     */
    kResourceAlreadyExist(2005),
    /**
     * <code>kLimitExceededException = 2006;</code>
     */
    kLimitExceededException(2006),
    /**
     * <code>kMessageSizeLimitExceededException = 2007;</code>
     */
    kMessageSizeLimitExceededException(2007),
    /**
     * <code>kAccessDeniedException = 3000;</code>
     */
    kAccessDeniedException(3000),
    /**
     * <code>kInBlacklistException = 3001;</code>
     */
    kInBlacklistException(3001),
    /**
     * <code>kInternalServerError = 4000;</code>
     */
    kInternalServerError(4000),
    /**
     * <code>kServiceUnavailable = 4001;</code>
     */
    kServiceUnavailable(4001),
    /**
     * <pre>
     * 自定义code在业务区间
     * </pre>
     *
     * <pre>
     * 业务错误
     * </pre>
     *
     * <code>kCustomErrorStart = 10000;</code>
     */
    kCustomErrorStart(10000),
    /**
     * Placeholder for numbers outside the declared bands; never returned by forNumber and reports
     * -1.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <pre>
     * 成功
     * </pre>
     *
     * <code>kOk = 0;</code>
     */
    public static final int kOk_VALUE = 0;
    /**
     * <pre>
     * 错误类型
     * </pre>
     *
     * <pre>
     * im产品线通用错误
     * </pre>
     *
     * <code>kInvalidVersion = 1000;</code>
     */
    public static final int kInvalidVersion_VALUE = 1000;
    /**
     * <code>kUninitializedException = 1001;</code>
     */
    public static final int kUninitializedException_VALUE = 1001;
    /**
     * <code>kInvalidParameterException = 1002;</code>
     */
    public static final int kInvalidParameterException_VALUE = 1002;
    /**
     * <pre>
     * 网络IO错误
     * </pre>
     *
     * <code>kIOError = 1003;</code>
     */
    public static final int kIOError_VALUE = 1003;
    /**
     * <code>kNetworkNotFound = 1004;</code>
     */
    public static final int kNetworkNotFound_VALUE = 1004;
    /**
     * <code>kOperationTimeout = 1005;</code>
     */
    public static final int kOperationTimeout_VALUE = 1005;
    /**
     * <code>kConnectionTimeout = 1006;</code>
     */
    public static final int kConnectionTimeout_VALUE = 1006;
    /**
     * <code>kConnectionException = 1007;</code>
     */
    public static final int kConnectionException_VALUE = 1007;
    /**
     * <code>kThrottlingException = 1008;</code>
     */
    public static final int kThrottlingException_VALUE = 1008;
    /**
     * <code>kUnauthorizedException = 1009;</code>
     */
    public static final int kUnauthorizedException_VALUE = 1009;
    /**
     * <code>kInvalidProtocol = 2000;</code>
     */
    public static final int kInvalidProtocol_VALUE = 2000;
    /**
     * <code>kValidationException = 2001;</code>
     */
    public static final int kValidationException_VALUE = 2001;
    /**
     * <code>kInvalidTokenException = 2002;</code>
     */
    public static final int kInvalidTokenException_VALUE = 2002;
    /**
     * <code>kExpiredTokenException = 2003;</code>
     */
    public static final int kExpiredTokenException_VALUE = 2003;
    /**
     * <code>kResourceNotFoundException = 2004;</code>
     */
    public static final int kResourceNotFoundException_VALUE = 2004;
    /**
     * <code>kResourceAlreadyExist = 2005;</code>
     */
    public static final int kResourceAlreadyExist_VALUE = 2005;
    /**
     * <code>kLimitExceededException = 2006;</code>
     */
    public static final int kLimitExceededException_VALUE = 2006;
    /**
     * <code>kMessageSizeLimitExceededException = 2007;</code>
     */
    public static final int kMessageSizeLimitExceededException_VALUE = 2007;
    /**
     * <code>kAccessDeniedException = 3000;</code>
     */
    public static final int kAccessDeniedException_VALUE = 3000;
    /**
     * <code>kInBlacklistException = 3001;</code>
     */
    public static final int kInBlacklistException_VALUE = 3001;
    /**
     * <code>kInternalServerError = 4000;</code>
     */
    public static final int kInternalServerError_VALUE = 4000;
    /**
     * <code>kServiceUnavailable = 4001;</code>
     */
    public static final int kServiceUnavailable_VALUE = 4001;
    /**
     * <pre>
     * 自定义code在业务区间
     * </pre>
     *
     * <pre>
     * 业务错误
     * </pre>
     *
     * <code>kCustomErrorStart = 10000;</code>
     */
    public static final int kCustomErrorStart_VALUE = 10000;


    /**
     * Returns the fixed number, for example 1005 for kOperationTimeout and 10000 for
     * kCustomErrorStart.
     */
    public final int getNumber() {
      return value;
    }

    @java.lang.Deprecated
    public static Code valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Each code is its own case, so a lookup needs an exact match: forNumber(2004) gives
     * kResourceNotFoundException, forNumber(4001) gives kServiceUnavailable, and forNumber(10001)
     * is null even though it lies above kCustomErrorStart.
     */
    public static Code forNumber(int value) {
      switch (value) {
        case 0: return kOk;
        case 1000: return kInvalidVersion;
        case 1001: return kUninitializedException;
        case 1002: return kInvalidParameterException;
        case 1003: return kIOError;
        case 1004: return kNetworkNotFound;
        case 1005: return kOperationTimeout;
        case 1006: return kConnectionTimeout;
        case 1007: return kConnectionException;
        case 1008: return kThrottlingException;
        case 1009: return kUnauthorizedException;
        case 2000: return kInvalidProtocol;
        case 2001: return kValidationException;
        case 2002: return kInvalidTokenException;
        case 2003: return kExpiredTokenException;
        case 2004: return kResourceNotFoundException;
        case 2005: return kResourceAlreadyExist;
        case 2006: return kLimitExceededException;
        case 2007: return kMessageSizeLimitExceededException;
        case 3000: return kAccessDeniedException;
        case 3001: return kInBlacklistException;
        case 4000: return kInternalServerError;
        case 4001: return kServiceUnavailable;
        case 10000: return kCustomErrorStart;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<Code>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Stateless lookup object delegating to forNumber, so the same exact-match rule applies
     * through the runtime.
     */
    private static final Internal.EnumLiteMap<
        Code> internalValueMap =
          new Internal.EnumLiteMap<Code>() {
            public Code findValueByNumber(int number) {
              return Code.forNumber(number);
            }
          };

    /**
     * Fixed wire number, assigned only by the private constructor.
     */
    private final int value;

    private Code(int value) {
      this.value = value;
    }
  }

  /**
   * Operation codes carried in YYImMessage's action field, in groups with gaps between them.
   * Number 0 is kLogin, which matters because YYImMessage treats 0 as the unset value and leaves
   * it off the wire.
   */
  public enum Action
      implements Internal.EnumLite {
    /**
     * <pre>
     * 系统命令
     * </pre>
     *
     * <code>kLogin = 0;</code>
     */
    kLogin(0),
    /**
     * <code>kLogout = 1;</code>
     */
    kLogout(1),
    /**
     * <pre>
     * 心跳
     * </pre>
     *
     * <code>kPingOverTime = 2;</code>
     */
    kPingOverTime(2),
    /**
     * <pre>
     * 消息服务
     * </pre>
     *
     * <code>kPullMsg = 1000;</code>
     */
    kPullMsg(1000),
    /**
     * <code>kReversePullMsg = 1001;</code>
     */
    kReversePullMsg(1001),
    /**
     * <pre>
     * Msg Notify
     * </pre>
     *
     * <code>kMsgNotify = 2000;</code>
     */
    kMsgNotify(2000),
    /**
     * <pre>
     * chat
     * </pre>
     *
     * <code>kP2PChat = 3000;</code>
     */
    kP2PChat(3000),
    /**
     * <code>kGroupChat = 3001;</code>
     */
    kGroupChat(3001),
    /**
     * <pre>
     * buddy
     * </pre>
     *
     * <code>kListBuddy = 4000;</code>
     */
    kListBuddy(4000),
    /**
     * <code>kAddBuddy = 4001;</code>
     */
    kAddBuddy(4001),
    /**
     * <code>kAgreeToBeBuddy = 4002;</code>
     */
    kAgreeToBeBuddy(4002),
    /**
     * <code>kRejectToBeBuddy = 4003;</code>
     */
    kRejectToBeBuddy(4003),
    /**
     * <code>kDelBuddy = 4004;</code>
     */
    kDelBuddy(4004),
    /**
     * <pre>
     * buddy notify
     * </pre>
     *
     * <code>kNotifyApplyToBeBuddy = 4100;</code>
     */
    kNotifyApplyToBeBuddy(4100),
    /**
     * <code>kNotifyAgreeToBeBuddy = 4101;</code>
     */
    kNotifyAgreeToBeBuddy(4101),
    /**
     * <code>kNotifyRejectToBeBuddy = 4102;</code>
     */
    kNotifyRejectToBeBuddy(4102),
    /**
     * <code>kNotifyBuddyAdded = 4103;</code>
     */
    kNotifyBuddyAdded(4103),
    /**
     * <code>kNotifyBuddyDeleted = 4104;</code>
     */
    kNotifyBuddyDeleted(4104),
    /**
     * <pre>
     * blacklist notify
     * </pre>
     *
     * <code>kNotifyBlacklistAddedRequest = 4200;</code>
     */
    kNotifyBlacklistAddedRequest(4200),
    /**
     * <code>kNotifyBlacklistRemovedRequest = 4201;</code>
     */
    kNotifyBlacklistRemovedRequest(4201),
    /**
     * <pre>
     * group request
     * </pre>
     *
     * <code>kCreateGroup = 5000;</code>
     */
    kCreateGroup(5000),
    /**
     * <code>kDismissGroup = 5001;</code>
     */
    kDismissGroup(5001),
    /**
     * <code>kSetGroupName = 5002;</code>
     */
    kSetGroupName(5002),
    /**
     * <code>kSetGroupDescription = 5003;</code>
     */
    kSetGroupDescription(5003),
    /**
     * <code>kSetGroupBusinessCard = 5004;</code>
     */
    kSetGroupBusinessCard(5004),
    /**
     * <code>kJoinGroup = 5005;</code>
     */
    kJoinGroup(5005),
    /**
     * <pre>
     * 同意入群，邀请，踢人，均由管理员发起，属于被动加入
     * </pre>
     *
     * <code>kAgreeJoinGroup = 5006;</code>
     */
    kAgreeJoinGroup(5006),
    /**
     * <pre>
     * 拒绝入群，拒绝代表双方（管理员和被拉人）都拒绝入群
     * </pre>
     *
     * <code>kRejectJoinGroup = 5007;</code>
     */
    kRejectJoinGroup(5007),
    /**
     * <pre>
     * 邀请人入群, 踢人都是管理员自主发起
     * </pre>
     *
     * <code>kInviteToGroup = 5008;</code>
     */
    kInviteToGroup(5008),
    /**
     * <pre>
     * 同意群邀请，上面是被动加入群
     * </pre>
     *
     * <code>kAgreeInviteToGroup = 5009;</code>
     */
    kAgreeInviteToGroup(5009),
    /**
     * <pre>
     * 拒绝群邀请
     * </pre>
     *
     * <code>kRejectInviteToGroup = 5010;</code>
     */
    kRejectInviteToGroup(5010),
    /**
     * <pre>
     * 拉人员入群，和邀请入群不一样，拉人员入群的话，不需要被拉人员同意
     * </pre>
     *
     * <code>kPullJoinGroup = 5011;</code>
     */
    kPullJoinGroup(5011),
    /**
     * <pre>
     * 主动退出群聊
     * </pre>
     *
     * <code>kQuitGroup = 5012;</code>
     */
    kQuitGroup(5012),
    /**
     * <pre>
     * 从群聊踢出管理
     * </pre>
     *
     * <code>kKickFromGroup = 5013;</code>
     */
    kKickFromGroup(5013),
    /**
     * <pre>
     * 删除群名片
     * </pre>
     *
     * <code>kDelGroupBusinessCard = 5014;</code>
     */
    kDelGroupBusinessCard(5014),
    /**
     * <pre>
     * group query 查询群聊（前端查询）
     * </pre>
     *
     * <code>kListGroups = 5101;</code>
     */
    kListGroups(5101),
    /**
     * <pre>
     * 群成员查询
     * </pre>
     *
     * <code>kListGroupMembers = 5102;</code>
     */
    kListGroupMembers(5102),
    /**
     * <pre>
     * 群聊详情（包含群名，群简介，群人数，群友名片等--例如根据传来的gid查询详细信息）
     * </pre>
     *
     * <code>kGetGroupInfo = 5103;</code>
     */
    kGetGroupInfo(5103),
    /**
     * <pre>
     * 查询某个群成员名片（1次）
     * </pre>
     *
     * <code>kGetGroupBusinessCard = 5104;</code>
     */
    kGetGroupBusinessCard(5104),
    /**
     * <pre>
     * 群成员名片查询（批量）
     * </pre>
     *
     * <code>kListGroupBusinessCards = 5105;</code>
     */
    kListGroupBusinessCards(5105),
    /**
     * <pre>
     * 批量获取群信息
     * </pre>
     *
     * <code>kListGroupInfos = 5106;</code>
     */
    kListGroupInfos(5106),
    /**
     * <pre>
     * group notify
     * </pre>
     *
     * <pre>
     * 同意群加入，申请人收到这个通知
     * </pre>
     *
     * <code>kNotifyApplierAgreeJoinGroupRequest = 5201;</code>
     */
    kNotifyApplierAgreeJoinGroupRequest(5201),
    /**
     * <pre>
     * 拒绝群加入（被拉和申请人均收到这个通知)
     * </pre>
     *
     * <code>kNotifyApplierRejectJoinGroupRequest = 5202;</code>
     */
    kNotifyApplierRejectJoinGroupRequest(5202),
    /**
     * <pre>
     * 申请加群，管理员收到这个通知
     * </pre>
     *
     * <code>kNotifyAdminJoinGroupRequest = 5203;</code>
     */
    kNotifyAdminJoinGroupRequest(5203),
    /**
     * <pre>
     * 被邀请人收到这个通知，询问是否同意
     * </pre>
     *
     * <code>kNotifyInviteeInviteToGroupRequest = 5204;</code>
     */
    kNotifyInviteeInviteToGroupRequest(5204),
    /**
     * <pre>
     * 被踢的人收到这个通知
     * </pre>
     *
     * <code>kNotifyKickedKickedFromGroupRequest = 5205;</code>
     */
    kNotifyKickedKickedFromGroupRequest(5205),
    /**
     * <pre>
     * 被邀请人调用拒绝接口以后，确定邀请的人收到这个通知
     * </pre>
     *
     * <code>kNotifyInviterRejectedInviteToGroupRequest = 5206;</code>
     */
    kNotifyInviterRejectedInviteToGroupRequest(5206),
    /**
     * <pre>
     * 创建群聊，创建人收到这个通知
     * </pre>
     *
     * <code>kNotifyGroupCreatedRequest = 5207;</code>
     */
    kNotifyGroupCreatedRequest(5207),
    /**
     * <pre>
     * 被邀请人调用同意接口以后，确定邀请的人收到这个通知
     * </pre>
     *
     * <code>kNotifyInviteeAgreedInviteToGroupRequest = 5208;</code>
     */
    kNotifyInviteeAgreedInviteToGroupRequest(5208),
    /**
     * <pre>
     * 拉人入群，拉人者 & 被拉者收到这个通知
     * </pre>
     *
     * <code>kNotifyPulledUserPulledInGroupRequest = 5209;</code>
     */
    kNotifyPulledUserPulledInGroupRequest(5209),
    /**
     * <pre>
     * 被邀请人收到这个通知，询问是否同意
     * </pre>
     *
     * <code>kNotifyInvitedToGroupRequest = 5301;</code>
     */
    kNotifyInvitedToGroupRequest(5301),
    /**
     * <pre>
     * 群被解散，群成员收到这个通知
     * </pre>
     *
     * <code>kNotifyGroupDismissedRequest = 5302;</code>
     */
    kNotifyGroupDismissedRequest(5302),
    /**
     * <pre>
     * 加入群聊，所有群成员须收到这个通知
     * </pre>
     *
     * <code>kNotifyJoinedGroupRequest = 5303;</code>
     */
    kNotifyJoinedGroupRequest(5303),
    /**
     * <pre>
     * 被踢人，经管理员通过同意后的踢出结果，被踢人和群里其他管理员收到这个通知
     * </pre>
     *
     * <code>kNotifyKickedFromGroupRequest = 5304;</code>
     */
    kNotifyKickedFromGroupRequest(5304),
    /**
     * <pre>
     * 被拉人，经管理员通过后拉人结果 ，被拉人和群里其他管理员收到这个通知
     * </pre>
     *
     * <code>kNotifyPulledInGroupRequest = 5305;</code>
     */
    kNotifyPulledInGroupRequest(5305),
    /**
     * <pre>
     * 主动退群，群成员收到这个通知
     * </pre>
     *
     * <code>kNotifyQuitedGroupRequest = 5306;</code>
     */
    kNotifyQuitedGroupRequest(5306),
    /**
     * <pre>
     * 群名字更改了，在线群成员通过这个通知更新本地群名
     * </pre>
     *
     * <code>kNotifyGroupNameUpdatedRequest = 5307;</code>
     */
    kNotifyGroupNameUpdatedRequest(5307),
    /**
     * <pre>
     * 群简介更改了，在线群成员通过这个通知更新本地群简介
     * </pre>
     *
     * <code>kNotifyGroupDescriptionUpdatedRequest = 5308;</code>
     */
    kNotifyGroupDescriptionUpdatedRequest(5308),
    /**
     * <pre>
     * 群名片被更新了
     * </pre>
     *
     * <code>kNotifyGroupBusinessCardUpdatedRequest = 5309;</code>
     */
    kNotifyGroupBusinessCardUpdatedRequest(5309),
    /**
     * <pre>
     * 群名片被删除了
     * </pre>
     *
     * <code>kNotifyGroupBusinessCardDeletedRequest = 5310;</code>
     */
    kNotifyGroupBusinessCardDeletedRequest(5310),
    /**
     * <pre>
     * 平台push到p2p im的通道
     * </pre>
     *
     * <code>kP2PNotify = 6000;</code>
     */
    kP2PNotify(6000),
    /**
     * <pre>
     * 批量push到im的通道
     * </pre>
     *
     * <code>kBatchNotify = 6001;</code>
     */
    kBatchNotify(6001),
    /**
     * <pre>
     * group push
     * </pre>
     *
     * <code>kGroupNotify = 6002;</code>
     */
    kGroupNotify(6002),
    /**
     * Reached through YYImMessage.getAction when the stored number has no constant, for example
     * after parsing an envelope whose action is 7.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <pre>
     * 系统命令
     * </pre>
     *
     * <code>kLogin = 0;</code>
     */
    public static final int kLogin_VALUE = 0;
    /**
     * <code>kLogout = 1;</code>
     */
    public static final int kLogout_VALUE = 1;
    /**
     * <pre>
     * 心跳
     * </pre>
     *
     * <code>kPingOverTime = 2;</code>
     */
    public static final int kPingOverTime_VALUE = 2;
    /**
     * <pre>
     * 消息服务
     * </pre>
     *
     * <code>kPullMsg = 1000;</code>
     */
    public static final int kPullMsg_VALUE = 1000;
    /**
     * <code>kReversePullMsg = 1001;</code>
     */
    public static final int kReversePullMsg_VALUE = 1001;
    /**
     * <pre>
     * Msg Notify
     * </pre>
     *
     * <code>kMsgNotify = 2000;</code>
     */
    public static final int kMsgNotify_VALUE = 2000;
    /**
     * <pre>
     * chat
     * </pre>
     *
     * <code>kP2PChat = 3000;</code>
     */
    public static final int kP2PChat_VALUE = 3000;
    /**
     * <code>kGroupChat = 3001;</code>
     */
    public static final int kGroupChat_VALUE = 3001;
    /**
     * <pre>
     * buddy
     * </pre>
     *
     * <code>kListBuddy = 4000;</code>
     */
    public static final int kListBuddy_VALUE = 4000;
    /**
     * <code>kAddBuddy = 4001;</code>
     */
    public static final int kAddBuddy_VALUE = 4001;
    /**
     * <code>kAgreeToBeBuddy = 4002;</code>
     */
    public static final int kAgreeToBeBuddy_VALUE = 4002;
    /**
     * <code>kRejectToBeBuddy = 4003;</code>
     */
    public static final int kRejectToBeBuddy_VALUE = 4003;
    /**
     * <code>kDelBuddy = 4004;</code>
     */
    public static final int kDelBuddy_VALUE = 4004;
    /**
     * <pre>
     * buddy notify
     * </pre>
     *
     * <code>kNotifyApplyToBeBuddy = 4100;</code>
     */
    public static final int kNotifyApplyToBeBuddy_VALUE = 4100;
    /**
     * <code>kNotifyAgreeToBeBuddy = 4101;</code>
     */
    public static final int kNotifyAgreeToBeBuddy_VALUE = 4101;
    /**
     * <code>kNotifyRejectToBeBuddy = 4102;</code>
     */
    public static final int kNotifyRejectToBeBuddy_VALUE = 4102;
    /**
     * <code>kNotifyBuddyAdded = 4103;</code>
     */
    public static final int kNotifyBuddyAdded_VALUE = 4103;
    /**
     * <code>kNotifyBuddyDeleted = 4104;</code>
     */
    public static final int kNotifyBuddyDeleted_VALUE = 4104;
    /**
     * <pre>
     * blacklist notify
     * </pre>
     *
     * <code>kNotifyBlacklistAddedRequest = 4200;</code>
     */
    public static final int kNotifyBlacklistAddedRequest_VALUE = 4200;
    /**
     * <code>kNotifyBlacklistRemovedRequest = 4201;</code>
     */
    public static final int kNotifyBlacklistRemovedRequest_VALUE = 4201;
    /**
     * <pre>
     * group request
     * </pre>
     *
     * <code>kCreateGroup = 5000;</code>
     */
    public static final int kCreateGroup_VALUE = 5000;
    /**
     * <code>kDismissGroup = 5001;</code>
     */
    public static final int kDismissGroup_VALUE = 5001;
    /**
     * <code>kSetGroupName = 5002;</code>
     */
    public static final int kSetGroupName_VALUE = 5002;
    /**
     * <code>kSetGroupDescription = 5003;</code>
     */
    public static final int kSetGroupDescription_VALUE = 5003;
    /**
     * <code>kSetGroupBusinessCard = 5004;</code>
     */
    public static final int kSetGroupBusinessCard_VALUE = 5004;
    /**
     * <code>kJoinGroup = 5005;</code>
     */
    public static final int kJoinGroup_VALUE = 5005;
    /**
     * <pre>
     * 同意入群，邀请，踢人，均由管理员发起，属于被动加入
     * </pre>
     *
     * <code>kAgreeJoinGroup = 5006;</code>
     */
    public static final int kAgreeJoinGroup_VALUE = 5006;
    /**
     * <pre>
     * 拒绝入群，拒绝代表双方（管理员和被拉人）都拒绝入群
     * </pre>
     *
     * <code>kRejectJoinGroup = 5007;</code>
     */
    public static final int kRejectJoinGroup_VALUE = 5007;
    /**
     * <pre>
     * 邀请人入群, 踢人都是管理员自主发起
     * </pre>
     *
     * <code>kInviteToGroup = 5008;</code>
     */
    public static final int kInviteToGroup_VALUE = 5008;
    /**
     * <pre>
     * 同意群邀请，上面是被动加入群
     * </pre>
     *
     * <code>kAgreeInviteToGroup = 5009;</code>
     */
    public static final int kAgreeInviteToGroup_VALUE = 5009;
    /**
     * <pre>
     * 拒绝群邀请
     * </pre>
     *
     * <code>kRejectInviteToGroup = 5010;</code>
     */
    public static final int kRejectInviteToGroup_VALUE = 5010;
    /**
     * <pre>
     * 拉人员入群，和邀请入群不一样，拉人员入群的话，不需要被拉人员同意
     * </pre>
     *
     * <code>kPullJoinGroup = 5011;</code>
     */
    public static final int kPullJoinGroup_VALUE = 5011;
    /**
     * <pre>
     * 主动退出群聊
     * </pre>
     *
     * <code>kQuitGroup = 5012;</code>
     */
    public static final int kQuitGroup_VALUE = 5012;
    /**
     * <pre>
     * 从群聊踢出管理
     * </pre>
     *
     * <code>kKickFromGroup = 5013;</code>
     */
    public static final int kKickFromGroup_VALUE = 5013;
    /**
     * <pre>
     * 删除群名片
     * </pre>
     *
     * <code>kDelGroupBusinessCard = 5014;</code>
     */
    public static final int kDelGroupBusinessCard_VALUE = 5014;
    /**
     * <pre>
     * group query 查询群聊（前端查询）
     * </pre>
     *
     * <code>kListGroups = 5101;</code>
     */
    public static final int kListGroups_VALUE = 5101;
    /**
     * <pre>
     * 群成员查询
     * </pre>
     *
     * <code>kListGroupMembers = 5102;</code>
     */
    public static final int kListGroupMembers_VALUE = 5102;
    /**
     * <pre>
     * 群聊详情（包含群名，群简介，群人数，群友名片等--例如根据传来的gid查询详细信息）
     * </pre>
     *
     * <code>kGetGroupInfo = 5103;</code>
     */
    public static final int kGetGroupInfo_VALUE = 5103;
    /**
     * <pre>
     * 查询某个群成员名片（1次）
     * </pre>
     *
     * <code>kGetGroupBusinessCard = 5104;</code>
     */
    public static final int kGetGroupBusinessCard_VALUE = 5104;
    /**
     * <pre>
     * 群成员名片查询（批量）
     * </pre>
     *
     * <code>kListGroupBusinessCards = 5105;</code>
     */
    public static final int kListGroupBusinessCards_VALUE = 5105;
    /**
     * <pre>
     * 批量获取群信息
     * </pre>
     *
     * <code>kListGroupInfos = 5106;</code>
     */
    public static final int kListGroupInfos_VALUE = 5106;
    /**
     * <pre>
     * group notify
     * </pre>
     *
     * <pre>
     * 同意群加入，申请人收到这个通知
     * </pre>
     *
     * <code>kNotifyApplierAgreeJoinGroupRequest = 5201;</code>
     */
    public static final int kNotifyApplierAgreeJoinGroupRequest_VALUE = 5201;
    /**
     * <pre>
     * 拒绝群加入（被拉和申请人均收到这个通知)
     * </pre>
     *
     * <code>kNotifyApplierRejectJoinGroupRequest = 5202;</code>
     */
    public static final int kNotifyApplierRejectJoinGroupRequest_VALUE = 5202;
    /**
     * <pre>
     * 申请加群，管理员收到这个通知
     * </pre>
     *
     * <code>kNotifyAdminJoinGroupRequest = 5203;</code>
     */
    public static final int kNotifyAdminJoinGroupRequest_VALUE = 5203;
    /**
     * <pre>
     * 被邀请人收到这个通知，询问是否同意
     * </pre>
     *
     * <code>kNotifyInviteeInviteToGroupRequest = 5204;</code>
     */
    public static final int kNotifyInviteeInviteToGroupRequest_VALUE = 5204;
    /**
     * <pre>
     * 被踢的人收到这个通知
     * </pre>
     *
     * <code>kNotifyKickedKickedFromGroupRequest = 5205;</code>
     */
    public static final int kNotifyKickedKickedFromGroupRequest_VALUE = 5205;
    /**
     * <pre>
     * 被邀请人调用拒绝接口以后，确定邀请的人收到这个通知
     * </pre>
     *
     * <code>kNotifyInviterRejectedInviteToGroupRequest = 5206;</code>
     */
    public static final int kNotifyInviterRejectedInviteToGroupRequest_VALUE = 5206;
    /**
     * <pre>
     * 创建群聊，创建人收到这个通知
     * </pre>
     *
     * <code>kNotifyGroupCreatedRequest = 5207;</code>
     */
    public static final int kNotifyGroupCreatedRequest_VALUE = 5207;
    /**
     * <pre>
     * 被邀请人调用同意接口以后，确定邀请的人收到这个通知
     * </pre>
     *
     * <code>kNotifyInviteeAgreedInviteToGroupRequest = 5208;</code>
     */
    public static final int kNotifyInviteeAgreedInviteToGroupRequest_VALUE = 5208;
    /**
     * <pre>
     * 拉人入群，拉人者 & 被拉者收到这个通知
     * </pre>
     *
     * <code>kNotifyPulledUserPulledInGroupRequest = 5209;</code>
     */
    public static final int kNotifyPulledUserPulledInGroupRequest_VALUE = 5209;
    /**
     * <pre>
     * 被邀请人收到这个通知，询问是否同意
     * </pre>
     *
     * <code>kNotifyInvitedToGroupRequest = 5301;</code>
     */
    public static final int kNotifyInvitedToGroupRequest_VALUE = 5301;
    /**
     * <pre>
     * 群被解散，群成员收到这个通知
     * </pre>
     *
     * <code>kNotifyGroupDismissedRequest = 5302;</code>
     */
    public static final int kNotifyGroupDismissedRequest_VALUE = 5302;
    /**
     * <pre>
     * 加入群聊，所有群成员须收到这个通知
     * </pre>
     *
     * <code>kNotifyJoinedGroupRequest = 5303;</code>
     */
    public static final int kNotifyJoinedGroupRequest_VALUE = 5303;
    /**
     * <pre>
     * 被踢人，经管理员通过同意后的踢出结果，被踢人和群里其他管理员收到这个通知
     * </pre>
     *
     * <code>kNotifyKickedFromGroupRequest = 5304;</code>
     */
    public static final int kNotifyKickedFromGroupRequest_VALUE = 5304;
    /**
     * <pre>
     * 被拉人，经管理员通过后拉人结果 ，被拉人和群里其他管理员收到这个通知
     * </pre>
     *
     * <code>kNotifyPulledInGroupRequest = 5305;</code>
     */
    public static final int kNotifyPulledInGroupRequest_VALUE = 5305;
    /**
     * <pre>
     * 主动退群，群成员收到这个通知
     * </pre>
     *
     * <code>kNotifyQuitedGroupRequest = 5306;</code>
     */
    public static final int kNotifyQuitedGroupRequest_VALUE = 5306;
    /**
     * <pre>
     * 群名字更改了，在线群成员通过这个通知更新本地群名
     * </pre>
     *
     * <code>kNotifyGroupNameUpdatedRequest = 5307;</code>
     */
    public static final int kNotifyGroupNameUpdatedRequest_VALUE = 5307;
    /**
     * <pre>
     * 群简介更改了，在线群成员通过这个通知更新本地群简介
     * </pre>
     *
     * <code>kNotifyGroupDescriptionUpdatedRequest = 5308;</code>
     */
    public static final int kNotifyGroupDescriptionUpdatedRequest_VALUE = 5308;
    /**
     * <pre>
     * 群名片被更新了
     * </pre>
     *
     * <code>kNotifyGroupBusinessCardUpdatedRequest = 5309;</code>
     */
    public static final int kNotifyGroupBusinessCardUpdatedRequest_VALUE = 5309;
    /**
     * <pre>
     * 群名片被删除了
     * </pre>
     *
     * <code>kNotifyGroupBusinessCardDeletedRequest = 5310;</code>
     */
    public static final int kNotifyGroupBusinessCardDeletedRequest_VALUE = 5310;
    /**
     * <pre>
     * 平台push到p2p im的通道
     * </pre>
     *
     * <code>kP2PNotify = 6000;</code>
     */
    public static final int kP2PNotify_VALUE = 6000;
    /**
     * <pre>
     * 批量push到im的通道
     * </pre>
     *
     * <code>kBatchNotify = 6001;</code>
     */
    public static final int kBatchNotify_VALUE = 6001;
    /**
     * <pre>
     * group push
     * </pre>
     *
     * <code>kGroupNotify = 6002;</code>
     */
    public static final int kGroupNotify_VALUE = 6002;


    /**
     * Returns the fixed number. setAction stores this value into the envelope, so passing
     * UNRECOGNIZED stores -1, which then encodes as a ten-byte varint and reads back as
     * UNRECOGNIZED again.
     */
    public final int getNumber() {
      return value;
    }

    /**
     * Forwards to forNumber, so unknown numbers still give null rather than UNRECOGNIZED.
     */
    @java.lang.Deprecated
    public static Action valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Known numbers are listed one by one, so gaps resolve to null: forNumber(5014) gives
     * kDelGroupBusinessCard, forNumber(5015) and forNumber(5100) give null, forNumber(5101) gives
     * kListGroups, and forNumber(6003) gives null.
     */
    public static Action forNumber(int value) {
      switch (value) {
        case 0: return kLogin;
        case 1: return kLogout;
        case 2: return kPingOverTime;
        case 1000: return kPullMsg;
        case 1001: return kReversePullMsg;
        case 2000: return kMsgNotify;
        case 3000: return kP2PChat;
        case 3001: return kGroupChat;
        case 4000: return kListBuddy;
        case 4001: return kAddBuddy;
        case 4002: return kAgreeToBeBuddy;
        case 4003: return kRejectToBeBuddy;
        case 4004: return kDelBuddy;
        case 4100: return kNotifyApplyToBeBuddy;
        case 4101: return kNotifyAgreeToBeBuddy;
        case 4102: return kNotifyRejectToBeBuddy;
        case 4103: return kNotifyBuddyAdded;
        case 4104: return kNotifyBuddyDeleted;
        case 4200: return kNotifyBlacklistAddedRequest;
        case 4201: return kNotifyBlacklistRemovedRequest;
        case 5000: return kCreateGroup;
        case 5001: return kDismissGroup;
        case 5002: return kSetGroupName;
        case 5003: return kSetGroupDescription;
        case 5004: return kSetGroupBusinessCard;
        case 5005: return kJoinGroup;
        case 5006: return kAgreeJoinGroup;
        case 5007: return kRejectJoinGroup;
        case 5008: return kInviteToGroup;
        case 5009: return kAgreeInviteToGroup;
        case 5010: return kRejectInviteToGroup;
        case 5011: return kPullJoinGroup;
        case 5012: return kQuitGroup;
        case 5013: return kKickFromGroup;
        case 5014: return kDelGroupBusinessCard;
        case 5101: return kListGroups;
        case 5102: return kListGroupMembers;
        case 5103: return kGetGroupInfo;
        case 5104: return kGetGroupBusinessCard;
        case 5105: return kListGroupBusinessCards;
        case 5106: return kListGroupInfos;
        case 5201: return kNotifyApplierAgreeJoinGroupRequest;
        case 5202: return kNotifyApplierRejectJoinGroupRequest;
        case 5203: return kNotifyAdminJoinGroupRequest;
        case 5204: return kNotifyInviteeInviteToGroupRequest;
        case 5205: return kNotifyKickedKickedFromGroupRequest;
        case 5206: return kNotifyInviterRejectedInviteToGroupRequest;
        case 5207: return kNotifyGroupCreatedRequest;
        case 5208: return kNotifyInviteeAgreedInviteToGroupRequest;
        case 5209: return kNotifyPulledUserPulledInGroupRequest;
        case 5301: return kNotifyInvitedToGroupRequest;
        case 5302: return kNotifyGroupDismissedRequest;
        case 5303: return kNotifyJoinedGroupRequest;
        case 5304: return kNotifyKickedFromGroupRequest;
        case 5305: return kNotifyPulledInGroupRequest;
        case 5306: return kNotifyQuitedGroupRequest;
        case 5307: return kNotifyGroupNameUpdatedRequest;
        case 5308: return kNotifyGroupDescriptionUpdatedRequest;
        case 5309: return kNotifyGroupBusinessCardUpdatedRequest;
        case 5310: return kNotifyGroupBusinessCardDeletedRequest;
        case 6000: return kP2PNotify;
        case 6001: return kBatchNotify;
        case 6002: return kGroupNotify;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<Action>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Stateless lookup object delegating to forNumber, so the runtime sees the same gaps.
     */
    private static final Internal.EnumLiteMap<
        Action> internalValueMap =
          new Internal.EnumLiteMap<Action>() {
            public Action findValueByNumber(int number) {
              return Action.forNumber(number);
            }
          };

    /**
     * Fixed wire number, assigned only by the private constructor.
     */
    private final int value;

    private Action(int value) {
      this.value = value;
    }
  }

  /**
   * No extensions are declared among these types, so the registry passed in is left unchanged and
   * calling this method has no effect.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  /**
   * Read-only accessors shared by OsPushMsg and its Builder, so code that only reads a push
   * message can accept either one.
   */
  public interface OsPushMsgOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <pre>
     * 透传给app，不做默认处理
     * </pre>
     *
     * <code>bytes payload = 3;</code>
     */
    ByteString getPayload();

    /**
     * <pre>
     * 消息标题
     * </pre>
     *
     * <code>string title = 1;</code>
     */
    String getTitle();
    /**
     * <pre>
     * 消息标题
     * </pre>
     *
     * <code>string title = 1;</code>
     */
    ByteString
        getTitleBytes();

    /**
     * <pre>
     * 消息主体
     * </pre>
     *
     * <code>string chatContent = 2;</code>
     */
    String getChatContent();
    /**
     * <pre>
     * 消息主体
     * </pre>
     *
     * <code>string chatContent = 2;</code>
     */
    ByteString
        getChatContentBytes();

    /**
     * <pre>
     * 消息icon url, 返回绝对路径
     * </pre>
     *
     * <code>string icon = 4;</code>
     */
    String getIcon();
    /**
     * <pre>
     * 消息icon url, 返回绝对路径
     * </pre>
     *
     * <code>string icon = 4;</code>
     */
    ByteString
        getIconBytes();
  }
  /**
   * <pre>
   * 推送给app的消息
   * </pre>
   */
  public static final class OsPushMsg extends
      GeneratedMessageLite<
          OsPushMsg, OsPushMsg.Builder> implements
      OsPushMsgOrBuilder {
    /**
     * Starts every field at its default, empty strings and ByteString.EMPTY, so no field is ever
     * null; writeTo and getSerializedSize call isEmpty on each field without a null check and
     * depend on this.
     */
    private OsPushMsg() {
      title_ = "";
      chatContent_ = "";
      payload_ = ByteString.EMPTY;
      icon_ = "";
    }
    /**
     * Field number 1; combined with the length-delimited wire type 2 it forms the tag 1 << 3 | 2 =
     * 10 that the parser matches.
     */
    public static final int TITLE_FIELD_NUMBER = 1;
    /**
     * Never null: set to "" in the constructor, guarded against null by both setters, and assigned
     * only non-null strings by the parser.
     */
    private String title_;
    /**
     * <pre>
     * 消息标题
     * </pre>
     *
     * <code>string title = 1;</code>
     */
    public String getTitle() {
      // Returns the stored String directly; Java strings are immutable, so the caller cannot
      // change the message through it.
      return title_;
    }
    /**
     * <pre>
     * 消息标题
     * </pre>
     *
     * <code>string title = 1;</code>
     */
    public ByteString
        getTitleBytes() {
      // Encodes the stored string to UTF-8 anew on every call, with no caching; "Hi" gives 2
      // bytes, while a single CJK character gives 3.
      return ByteString.copyFromUtf8(title_);
    }
    /**
     * <pre>
     * 消息标题
     * </pre>
     *
     * <code>string title = 1;</code>
     */
    private void setTitle(
        String value) {
      // Rejects null before assignment, keeping the never-null rule that serialization relies on;
      // an empty string is accepted and just means the field is not written.
      if (value == null) {
        throw new NullPointerException();
      }

      title_ = value;
    }
    /**
     * <pre>
     * 消息标题
     * </pre>
     *
     * <code>string title = 1;</code>
     */
    private void clearTitle() {

      // Resets to whatever the shared default instance holds, which is the empty string set by its
      // constructor, so a cleared title is left out by writeTo.
      title_ = getDefaultInstance().getTitle();
    }
    /**
     * <pre>
     * 消息标题
     * </pre>
     *
     * <code>string title = 1;</code>
     */
    private void setTitleBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Throws if the bytes are not valid UTF-8, before anything is assigned, so a failed call
      // leaves the previous title in place.
      checkByteStringIsUtf8(value);

      // Decoding happens once here; getTitleBytes later re-encodes, and for valid UTF-8 that round
      // trip gives back the same bytes.
      title_ = value.toStringUtf8();
    }

    /**
     * Field number 2, so its tag is 2 << 3 | 2 = 18.
     */
    public static final int CHATCONTENT_FIELD_NUMBER = 2;
    /**
     * Same never-null rule as title_, starting as "".
     */
    private String chatContent_;
    /**
     * <pre>
     * 消息主体
     * </pre>
     *
     * <code>string chatContent = 2;</code>
     */
    public String getChatContent() {
      return chatContent_;
    }
    /**
     * <pre>
     * 消息主体
     * </pre>
     *
     * <code>string chatContent = 2;</code>
     */
    public ByteString
        getChatContentBytes() {
      // Re-encodes chatContent_ on each call, so a 1000-character ASCII body yields a fresh
      // 1000-byte ByteString every time.
      return ByteString.copyFromUtf8(chatContent_);
    }
    /**
     * <pre>
     * 消息主体
     * </pre>
     *
     * <code>string chatContent = 2;</code>
     */
    private void setChatContent(
        String value) {
      // A null body throws NullPointerException and leaves chatContent_ as it was.
      if (value == null) {
        throw new NullPointerException();
      }

      chatContent_ = value;
    }
    /**
     * <pre>
     * 消息主体
     * </pre>
     *
     * <code>string chatContent = 2;</code>
     */
    private void clearChatContent() {

      // Cleared to the default instance's empty string, which writeTo skips.
      chatContent_ = getDefaultInstance().getChatContent();
    }
    /**
     * <pre>
     * 消息主体
     * </pre>
     *
     * <code>string chatContent = 2;</code>
     */
    private void setChatContentBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Same UTF-8 check as for the title; malformed input throws and leaves chatContent_
      // unchanged.
      checkByteStringIsUtf8(value);

      chatContent_ = value.toStringUtf8();
    }

    /**
     * Field number 3, giving tag 3 << 3 | 2 = 26 for its length-delimited bytes.
     */
    public static final int PAYLOAD_FIELD_NUMBER = 3;
    /**
     * Raw bytes with no UTF-8 requirement, unlike the three string fields; starts as
     * ByteString.EMPTY.
     */
    private ByteString payload_;
    /**
     * <pre>
     * 透传给app，不做默认处理
     * </pre>
     *
     * <code>bytes payload = 3;</code>
     */
    public ByteString getPayload() {
      // Returns the held ByteString itself; ByteString is immutable, so callers cannot alter the
      // message through it.
      return payload_;
    }
    /**
     * <pre>
     * 透传给app，不做默认处理
     * </pre>
     *
     * <code>bytes payload = 3;</code>
     */
    private void setPayload(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }

      // Stores the caller's ByteString as is; there is no length limit here, and an empty value
      // means the field is skipped on output.
      payload_ = value;
    }
    /**
     * <pre>
     * 透传给app，不做默认处理
     * </pre>
     *
     * <code>bytes payload = 3;</code>
     */
    private void clearPayload() {

      // Resets to the default instance's payload, which is ByteString.EMPTY itself, the same
      // object that the VISIT case compares against.
      payload_ = getDefaultInstance().getPayload();
    }

    /**
     * Field number 4, tag 4 << 3 | 2 = 34.
     */
    public static final int ICON_FIELD_NUMBER = 4;
    /**
     * Never null, starting as "" and guarded by both setters.
     */
    private String icon_;
    /**
     * <pre>
     * 消息icon url, 返回绝对路径
     * </pre>
     *
     * <code>string icon = 4;</code>
     */
    public String getIcon() {
      return icon_;
    }
    /**
     * <pre>
     * 消息icon url, 返回绝对路径
     * </pre>
     *
     * <code>string icon = 4;</code>
     */
    public ByteString
        getIconBytes() {
      // Re-encodes icon_ to UTF-8 on each call rather than keeping a cached copy.
      return ByteString.copyFromUtf8(icon_);
    }
    /**
     * <pre>
     * 消息icon url, 返回绝对路径
     * </pre>
     *
     * <code>string icon = 4;</code>
     */
    private void setIcon(
        String value) {
      // Null throws before assignment, so icon_ keeps its previous value.
      if (value == null) {
        throw new NullPointerException();
      }

      icon_ = value;
    }
    /**
     * <pre>
     * 消息icon url, 返回绝对路径
     * </pre>
     *
     * <code>string icon = 4;</code>
     */
    private void clearIcon() {

      // Cleared to the empty string of the default instance.
      icon_ = getDefaultInstance().getIcon();
    }
    /**
     * <pre>
     * 消息icon url, 返回绝对路径
     * </pre>
     *
     * <code>string icon = 4;</code>
     */
    private void setIconBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Malformed UTF-8 throws here before icon_ changes.
      checkByteStringIsUtf8(value);

      icon_ = value.toStringUtf8();
    }

    /**
     * Writes each non-default field in ascending field-number order, the same order as the size
     * terms in getSerializedSize. Example: title "Hi" with every other field empty emits exactly
     * four bytes, tag 10, length 2, then 'H' and 'i'.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Empty strings are left off the wire, so a receiver cannot tell an empty title from an
      // absent one; both decode as "".
      if (!title_.isEmpty()) {
        output.writeString(1, getTitle());
      }
      if (!chatContent_.isEmpty()) {
        output.writeString(2, getChatContent());
      }
      // Tests the payload with isEmpty, so any zero-length ByteString is skipped whichever object
      // it is.
      if (!payload_.isEmpty()) {
        output.writeBytes(3, payload_);
      }
      if (!icon_.isEmpty()) {
        output.writeString(4, getIcon());
      }
    }

    /**
     * Caches the encoded length in memoizedSerializedSize from the base class, where -1 means not
     * yet computed.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // A cached length is returned at once without walking the fields again.
      if (size != -1) return size;

      // Each term is tag size plus payload size. Example: title "Hi" costs 1 + 1 + 2 = 4 bytes and
      // a 200-byte payload costs 1 + 2 + 200 = 203, since a length of 200 needs a two-byte varint,
      // giving 207 in total.
      size = 0;
      if (!title_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(1, getTitle());
      }
      if (!chatContent_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(2, getChatContent());
      }
      if (!payload_.isEmpty()) {
        size += CodedOutputStream.computeBytesSize(3, payload_);
      }
      if (!icon_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(4, getIcon());
      }
      // Stores the sum so later calls take the early return above.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parses one complete serialized OsPushMsg using DEFAULT_INSTANCE as the template; malformed
     * input, such as invalid UTF-8 in a string field, surfaces as InvalidProtocolBufferException.
     */
    public static OsPushMsg parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    /**
     * The registry is passed through, but with no extensions declared it does not change what is
     * parsed.
     */
    public static OsPushMsg parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Same parse from a byte array; all of its bytes are taken as one message.
     */
    public static OsPushMsg parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static OsPushMsg parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads the stream to its end as one message; to read several messages from one stream, use
     * parseDelimitedFrom.
     */
    public static OsPushMsg parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static OsPushMsg parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Expects a varint length prefix before the message, as written by writeDelimitedTo, and reads
     * only that many bytes, so consecutive messages can be read one after another from the same
     * stream.
     */
    public static OsPushMsg parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static OsPushMsg parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads from an already positioned CodedInputStream, letting the caller decode from a shared
     * decoder.
     */
    public static OsPushMsg parseFrom(CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static OsPushMsg parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Returns a builder whose fields start at their defaults, built from the shared
     * DEFAULT_INSTANCE; the default instance itself is never modified.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merges prototype into a fresh builder. Merging copies only non-empty fields, but since every
     * starting field is empty the builder ends up equal to prototype.
     */
    public static Builder newBuilder(OsPushMsg prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * 推送给app的消息
     * </pre>
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          OsPushMsg, Builder> implements
        OsPushMsgOrBuilder {
      /**
       * Private, so builders come only from newBuilder or toBuilder; the base constructor is
       * handed DEFAULT_INSTANCE as its template.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 消息标题
       * </pre>
       *
       * <code>string title = 1;</code>
       */
      public String getTitle() {
        // Builder getters read straight from the builder's working instance, so they reflect every
        // setter called so far.
        return instance.getTitle();
      }
      /**
       * <pre>
       * 消息标题
       * </pre>
       *
       * <code>string title = 1;</code>
       */
      public ByteString
          getTitleBytes() {
        // Encodes the current title afresh, through the message's own getter.
        return instance.getTitleBytes();
      }
      /**
       * <pre>
       * 消息标题
       * </pre>
       *
       * <code>string title = 1;</code>
       */
      public Builder setTitle(
          String value) {
        // Copies the working instance first when it has already been returned by build(), so the
        // setter below changes only the builder's own copy and never a message someone else holds.
        copyOnWrite();
        // Delegates to the message's private setter, so its null check applies: a null title
        // throws NullPointerException and the builder keeps its earlier value.
        instance.setTitle(value);
        // Returns the same builder so calls can be chained.
        return this;
      }
      /**
       * <pre>
       * 消息标题
       * </pre>
       *
       * <code>string title = 1;</code>
       */
      public Builder clearTitle() {
        // Clearing copies first for the same reason as setting, so an already built message keeps
        // its title.
        copyOnWrite();
        instance.clearTitle();
        return this;
      }
      /**
       * <pre>
       * 消息标题
       * </pre>
       *
       * <code>string title = 1;</code>
       */
      public Builder setTitleBytes(
          ByteString value) {
        // The UTF-8 check in the message setter runs after the copy, so invalid bytes throw with
        // the copy made but its title unchanged.
        copyOnWrite();
        instance.setTitleBytes(value);
        return this;
      }

      /**
       * <pre>
       * 消息主体
       * </pre>
       *
       * <code>string chatContent = 2;</code>
       */
      public String getChatContent() {
        return instance.getChatContent();
      }
      /**
       * <pre>
       * 消息主体
       * </pre>
       *
       * <code>string chatContent = 2;</code>
       */
      public ByteString
          getChatContentBytes() {
        return instance.getChatContentBytes();
      }
      /**
       * <pre>
       * 消息主体
       * </pre>
       *
       * <code>string chatContent = 2;</code>
       */
      public Builder setChatContent(
          String value) {
        copyOnWrite();
        // Null throws in the message setter, after copyOnWrite, and chatContent stays as it was.
        instance.setChatContent(value);
        return this;
      }
      /**
       * <pre>
       * 消息主体
       * </pre>
       *
       * <code>string chatContent = 2;</code>
       */
      public Builder clearChatContent() {
        copyOnWrite();
        instance.clearChatContent();
        return this;
      }
      /**
       * <pre>
       * 消息主体
       * </pre>
       *
       * <code>string chatContent = 2;</code>
       */
      public Builder setChatContentBytes(
          ByteString value) {
        copyOnWrite();
        // Invalid UTF-8 throws from the message setter and the body keeps its previous value.
        instance.setChatContentBytes(value);
        return this;
      }

      /**
       * <pre>
       * 透传给app，不做默认处理
       * </pre>
       *
       * <code>bytes payload = 3;</code>
       */
      public ByteString getPayload() {
        return instance.getPayload();
      }
      /**
       * <pre>
       * 透传给app，不做默认处理
       * </pre>
       *
       * <code>bytes payload = 3;</code>
       */
      public Builder setPayload(ByteString value) {
        copyOnWrite();
        // A null payload throws; an empty ByteString is accepted and keeps the field off the wire.
        instance.setPayload(value);
        return this;
      }
      /**
       * <pre>
       * 透传给app，不做默认处理
       * </pre>
       *
       * <code>bytes payload = 3;</code>
       */
      public Builder clearPayload() {
        copyOnWrite();
        // Resets the payload to ByteString.EMPTY through the message's clear method.
        instance.clearPayload();
        return this;
      }

      /**
       * <pre>
       * 消息icon url, 返回绝对路径
       * </pre>
       *
       * <code>string icon = 4;</code>
       */
      public String getIcon() {
        return instance.getIcon();
      }
      /**
       * <pre>
       * 消息icon url, 返回绝对路径
       * </pre>
       *
       * <code>string icon = 4;</code>
       */
      public ByteString
          getIconBytes() {
        return instance.getIconBytes();
      }
      /**
       * <pre>
       * 消息icon url, 返回绝对路径
       * </pre>
       *
       * <code>string icon = 4;</code>
       */
      public Builder setIcon(
          String value) {
        copyOnWrite();
        // Null throws in the message setter; any non-null string, empty included, is stored.
        instance.setIcon(value);
        return this;
      }
      /**
       * <pre>
       * 消息icon url, 返回绝对路径
       * </pre>
       *
       * <code>string icon = 4;</code>
       */
      public Builder clearIcon() {
        copyOnWrite();
        // Clears the icon to "" after copying, so an earlier built message is untouched.
        instance.clearIcon();
        return this;
      }
      /**
       * <pre>
       * 消息icon url, 返回绝对路径
       * </pre>
       *
       * <code>string icon = 4;</code>
       */
      public Builder setIconBytes(
          ByteString value) {
        copyOnWrite();
        // Malformed UTF-8 throws in the message setter before the icon changes.
        instance.setIconBytes(value);
        return this;
      }
    }
    /**
     * Single entry point the protobuf lite base class calls for each generic operation; the
     * MethodToInvoke value picks the branch, and arg0 and arg1 carry that operation's inputs. The
     * fallthrough warning is suppressed because the stream-merge branch ends without a return.
     */
    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        // Supplies a blank mutable object with all defaults, which the base class uses when it
        // needs a fresh object to parse or copy into.
        case NEW_MUTABLE_INSTANCE: {
          return new OsPushMsg();
        }
        // Returns a non-null value, which the base class reads as initialized; none of this
        // message's fields is required, so there is nothing to check.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Nothing needs freezing: every field is a String, ByteString or int, and none is a
        // mutable collection.
        case MAKE_IMMUTABLE: {
          return null;
        }
        // A new Builder for toBuilder and newBuilder; its constructor takes DEFAULT_INSTANCE as
        // the template.
        case NEW_BUILDER: {
          return new Builder();
        }
        // Combines this message with other field by field through the visitor. With
        // MergeFromVisitor, a value that is set in other replaces this one, and an empty value in
        // other leaves this one as it is.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          OsPushMsg other = (OsPushMsg) arg1;
          // A string counts as set when non-empty, the same rule writeTo uses to decide what to
          // write.
          title_ = visitor.visitString(
              !title_.isEmpty(), title_,
              !other.title_.isEmpty(), other.title_);
          chatContent_ = visitor.visitString(
              !chatContent_.isEmpty(), chatContent_,
              !other.chatContent_.isEmpty(), other.chatContent_);
          // Here presence is judged by identity with ByteString.EMPTY rather than by isEmpty, so a
          // zero-length ByteString that is a different object counts as set, though writeTo would
          // still skip it.
          payload_ = visitor.visitByteString(
              payload_ != ByteString.EMPTY, payload_,
              other.payload_ != ByteString.EMPTY, other.payload_);
          icon_ = visitor.visitString(
              !icon_.isEmpty(), icon_,
              !other.icon_.isEmpty(), other.icon_);
          if (visitor == MergeFromVisitor.INSTANCE) {
          }
          // Returns this object, which now holds the combined values.
          return this;
        }
        // Reads tag after tag from the stream into this object, overwriting fields as their tags
        // arrive; when a tag appears twice, the later value wins.
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              // readTag returns 0 at the end of input, which is what ends the loop on well-formed
              // data.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Any tag without a case, including a known field sent with the wrong wire type,
                // is skipped and dropped rather than rejected; a varint on field 1 arrives as tag
                // 8 and leaves title_ untouched. skipField returns false on a group-end tag, which
                // also stops the loop.
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 is field 1 with wire type 2; the string must be valid UTF-8 or
                // readStringRequireUtf8 throws.
                case 10: {
                  String s = input.readStringRequireUtf8();

                  title_ = s;
                  break;
                }
                // Tag 18 is field 2, chatContent, with the same UTF-8 requirement.
                case 18: {
                  String s = input.readStringRequireUtf8();

                  chatContent_ = s;
                  break;
                }
                // Tag 26 is field 3 as length-delimited bytes, stored without any content check.
                case 26: {

                  payload_ = input.readBytes();
                  break;
                }
                // Tag 34 is field 4, the icon string, UTF-8 checked like the others.
                case 34: {
                  String s = input.readStringRequireUtf8();

                  icon_ = s;
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message to the exception and rethrows it unchecked, since
            // dynamicMethod declares no checked exceptions.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Other I/O failures become an InvalidProtocolBufferException with the same message
            // text, then are wrapped the same way.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // Also reached by falling out of MERGE_FROM_STREAM, which has no return of its own, so a
        // finished parse returns DEFAULT_INSTANCE here; the parsed values stay in this object.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Creates the parser lazily with double-checked locking: the volatile PARSER lets the
        // first check skip the lock, and the second check inside the class lock stops two threads
        // from each creating one.
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (OsPushMsg.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        // Any other operation is not handled by this message and throws
        // UnsupportedOperationException.
        default:
          throw new UnsupportedOperationException();
      }
    }


    /**
     * Shared immutable template: builders start from it, clear methods read default values from
     * it, and the parser creates new objects through it.
     */
    private static final OsPushMsg DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new OsPushMsg();
      // Frozen before any caller can reach it, so shared use cannot change the defaults that the
      // clear methods read back.
      DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Returns the same object on every call, never a copy.
     */
    public static OsPushMsg getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Volatile so a parser published by one thread is seen fully built by others without locking.
     */
    private static volatile Parser<OsPushMsg> PARSER;

    /**
     * Goes through getParserForType, which lands in the GET_PARSER case, so each call after the
     * first returns the same cached parser.
     */
    public static Parser<OsPushMsg> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view of a URL body, shared by UrlMsg and its Builder.
   */
  public interface UrlMsgOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <pre>
     * urlMessage链接
     * </pre>
     *
     * <code>string url = 1;</code>
     */
    String getUrl();
    /**
     * <pre>
     * urlMessage链接
     * </pre>
     *
     * <code>string url = 1;</code>
     */
    ByteString
        getUrlBytes();
  }
  /**
   * <pre>
   * urlMsg消息体
   * </pre>
   */
  public static final class UrlMsg extends
      GeneratedMessageLite<
          UrlMsg, UrlMsg.Builder> implements
      UrlMsgOrBuilder {
    /**
     * Starts url_ at the empty string so it is never null; writeTo tests it with isEmpty directly.
     */
    private UrlMsg() {
      url_ = "";
    }
    /**
     * Field 1; as a string it travels under tag 1 << 3 | 2 = 10.
     */
    public static final int URL_FIELD_NUMBER = 1;
    /**
     * Never null: the constructor, both setters and the parser all assign non-null strings.
     */
    private String url_;
    /**
     * <pre>
     * urlMessage链接
     * </pre>
     *
     * <code>string url = 1;</code>
     */
    public String getUrl() {
      // Returns the stored string itself, "" when no URL was set.
      return url_;
    }
    /**
     * <pre>
     * urlMessage链接
     * </pre>
     *
     * <code>string url = 1;</code>
     */
    public ByteString
        getUrlBytes() {
      // Re-encodes on every call; a 20-character ASCII URL yields a fresh 20-byte ByteString.
      return ByteString.copyFromUtf8(url_);
    }
    /**
     * <pre>
     * urlMessage链接
     * </pre>
     *
     * <code>string url = 1;</code>
     */
    private void setUrl(
        String value) {
      // Null throws before assignment, keeping url_ non-null.
      if (value == null) {
        throw new NullPointerException();
      }

      // Any string is stored as given; there is no format or length check on the URL.
      url_ = value;
    }
    /**
     * <pre>
     * urlMessage链接
     * </pre>
     *
     * <code>string url = 1;</code>
     */
    private void clearUrl() {

      // Cleared to the default instance's "", which writeTo omits.
      url_ = getDefaultInstance().getUrl();
    }
    /**
     * <pre>
     * urlMessage链接
     * </pre>
     *
     * <code>string url = 1;</code>
     */
    private void setUrlBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Throws on malformed UTF-8 before url_ is touched.
      checkByteStringIsUtf8(value);

      // Decodes once; getUrlBytes re-encodes to the same bytes for valid input.
      url_ = value.toStringUtf8();
    }

    /**
     * Emits the single field only when non-empty, so an empty UrlMsg serializes to zero bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (!url_.isEmpty()) {
        output.writeString(1, getUrl());
      }
    }

    /**
     * Cached like the other messages, with -1 meaning not yet computed. Example: a 30-character
     * ASCII URL costs 1 tag byte + 1 length byte + 30 = 32; at 200 characters the length needs two
     * varint bytes, giving 203.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!url_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(1, getUrl());
      }
      // Saves the sum for later calls.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parses one complete UrlMsg; invalid UTF-8 in the url surfaces as
     * InvalidProtocolBufferException.
     */
    public static UrlMsg parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UrlMsg parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * All bytes of the array are taken as one message.
     */
    public static UrlMsg parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UrlMsg parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads the stream to its end as one message.
     */
    public static UrlMsg parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static UrlMsg parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads one length-prefixed UrlMsg and stops after it, leaving the stream at the next message.
     */
    public static UrlMsg parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UrlMsg parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Decodes from an already positioned CodedInputStream.
     */
    public static UrlMsg parseFrom(CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static UrlMsg parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * A builder starting with an empty url, based on DEFAULT_INSTANCE, which stays unmodified.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merges prototype into a fresh builder; starting from an empty url, the result equals
     * prototype.
     */
    public static Builder newBuilder(UrlMsg prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * urlMsg消息体
     * </pre>
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          UrlMsg, Builder> implements
        UrlMsgOrBuilder {
      /**
       * Private, so builders come only from newBuilder or toBuilder, with DEFAULT_INSTANCE as
       * template.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * urlMessage链接
       * </pre>
       *
       * <code>string url = 1;</code>
       */
      public String getUrl() {
        // Reads from the builder's working instance, reflecting all setters so far.
        return instance.getUrl();
      }
      /**
       * <pre>
       * urlMessage链接
       * </pre>
       *
       * <code>string url = 1;</code>
       */
      public ByteString
          getUrlBytes() {
        return instance.getUrlBytes();
      }
      /**
       * <pre>
       * urlMessage链接
       * </pre>
       *
       * <code>string url = 1;</code>
       */
      public Builder setUrl(
          String value) {
        // Copies the working instance if build() already returned it, then stores the url; a null
        // value throws from the message setter.
        copyOnWrite();
        instance.setUrl(value);
        return this;
      }
      /**
       * <pre>
       * urlMessage链接
       * </pre>
       *
       * <code>string url = 1;</code>
       */
      public Builder clearUrl() {
        // Resets the url to "" after the same copy step.
        copyOnWrite();
        instance.clearUrl();
        return this;
      }
      /**
       * <pre>
       * urlMessage链接
       * </pre>
       *
       * <code>string url = 1;</code>
       */
      public Builder setUrlBytes(
          ByteString value) {
        // UTF-8 check runs in the message setter; invalid bytes throw and the url stays as it was.
        copyOnWrite();
        instance.setUrlBytes(value);
        return this;
      }
    }
    /**
     * Runtime entry point for UrlMsg's generic operations, chosen by MethodToInvoke; the
     * stream-merge branch falls through without a return.
     */
    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        // Blank mutable UrlMsg with an empty url, used by the base class when it needs a fresh
        // object.
        case NEW_MUTABLE_INSTANCE: {
          return new UrlMsg();
        }
        // Non-null means initialized to the base class; the message has no required field.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Nothing to freeze, as the only field is an immutable String.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // With a merge, a non-empty url in other replaces this one; an empty url in other leaves
        // this one unchanged.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          UrlMsg other = (UrlMsg) arg1;
          url_ = visitor.visitString(
              !url_.isEmpty(), url_,
              !other.url_.isEmpty(), other.url_);
          if (visitor == MergeFromVisitor.INSTANCE) {
          }
          return this;
        }
        // Reads tags into this object until end of input or a group-end tag; a repeated tag 10
        // leaves the last url read.
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              // Returns 0 at end of input, which ends the loop.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Unknown tags are skipped and dropped, so input carrying extra fields still
                // parses, keeping only the url.
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 is field 1 as length-delimited UTF-8; malformed text throws.
                case 10: {
                  String s = input.readStringRequireUtf8();

                  url_ = s;
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Attaches the partly parsed message and rethrows unchecked.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Plain I/O errors are converted to InvalidProtocolBufferException first, then
            // wrapped.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // Also reached by falling out of the stream merge; either way the result is
        // DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Lazy, double-checked creation of the shared parser under the class lock.
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (UrlMsg.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        // Unhandled operations throw UnsupportedOperationException.
        default:
          throw new UnsupportedOperationException();
      }
    }


    /**
     * Shared immutable template for UrlMsg builders, clear values and the parser.
     */
    private static final UrlMsg DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new UrlMsg();
      // Frozen before use so the empty default url cannot change.
      DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Always returns the same shared object.
     */
    public static UrlMsg getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Volatile so the lazily built parser is seen fully built across threads.
     */
    private static volatile Parser<UrlMsg> PARSER;

    /**
     * Returns the same parser on every call after the first, through the GET_PARSER case.
     */
    public static Parser<UrlMsg> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view of an image body, shared by ImageMsg and its Builder.
   */
  public interface ImageMsgOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <pre>
     * 原图宽度
     * </pre>
     *
     * <code>int32 originalWidth = 1;</code>
     */
    int getOriginalWidth();

    /**
     * <pre>
     * 原图高度
     * </pre>
     *
     * <code>int32 originalHeight = 2;</code>
     */
    int getOriginalHeight();

    /**
     * <pre>
     * 缩略图
     * </pre>
     *
     * <code>string thumbnailUrl = 3;</code>
     */
    String getThumbnailUrl();
    /**
     * <pre>
     * 缩略图
     * </pre>
     *
     * <code>string thumbnailUrl = 3;</code>
     */
    ByteString
        getThumbnailUrlBytes();

    /**
     * <pre>
     * 原图, 返回绝对路径
     * </pre>
     *
     * <code>string originalUrl = 4;</code>
     */
    String getOriginalUrl();
    /**
     * <pre>
     * 原图, 返回绝对路径
     * </pre>
     *
     * <code>string originalUrl = 4;</code>
     */
    ByteString
        getOriginalUrlBytes();

    /**
     * <pre>
     * 存储方式
     * </pre>
     *
     * <code>int32 storageProvider = 5;</code>
     */
    int getStorageProvider();
  }
  /**
   * <pre>
   * 图片消息体
   * </pre>
   */
  public static final class ImageMsg extends
      GeneratedMessageLite<
          ImageMsg, ImageMsg.Builder> implements
      ImageMsgOrBuilder {
    /**
     * Only the two strings need explicit defaults; the int fields start at 0 by Java's own rule,
     * and 0 is also what an absent field decodes to.
     */
    private ImageMsg() {
      thumbnailUrl_ = "";
      originalUrl_ = "";
    }
    /**
     * Field 1 as a varint, tag 1 << 3 | 0 = 8.
     */
    public static final int ORIGINAL_WIDTH_FIELD_NUMBER = 1;
    /**
     * Not range-checked anywhere here: any int, negative included, can be set and serialized.
     */
    private int originalWidth_;
    /**
     * <pre>
     * 原图宽度
     * </pre>
     *
     * <code>int32 originalWidth = 1;</code>
     */
    public int getOriginalWidth() {
      // Returns 0 both when the width was never set and when it was set to 0; the two cases cannot
      // be told apart.
      return originalWidth_;
    }
    /**
     * <pre>
     * 原图宽度
     * </pre>
     *
     * <code>int32 originalWidth = 1;</code>
     */
    private void setOriginalWidth(int value) {

      // Stores the value without validation; 0 means the field will not be written.
      originalWidth_ = value;
    }
    /**
     * <pre>
     * 原图宽度
     * </pre>
     *
     * <code>int32 originalWidth = 1;</code>
     */
    private void clearOriginalWidth() {

      // Resets to 0, the default, which writeTo omits.
      originalWidth_ = 0;
    }

    /**
     * Field 2, varint tag 16.
     */
    public static final int ORIGINAL_HEIGHT_FIELD_NUMBER = 2;
    private int originalHeight_;
    /**
     * <pre>
     * 原图高度
     * </pre>
     *
     * <code>int32 originalHeight = 2;</code>
     */
    public int getOriginalHeight() {
      // Returns the stored height, 0 when unset.
      return originalHeight_;
    }
    /**
     * <pre>
     * 原图高度
     * </pre>
     *
     * <code>int32 originalHeight = 2;</code>
     */
    private void setOriginalHeight(int value) {

      // Any int is accepted, negative values included.
      originalHeight_ = value;
    }
    /**
     * <pre>
     * 原图高度
     * </pre>
     *
     * <code>int32 originalHeight = 2;</code>
     */
    private void clearOriginalHeight() {

      originalHeight_ = 0;
    }

    /**
     * Field 3, length-delimited tag 26.
     */
    public static final int THUMBNAIL_URL_FIELD_NUMBER = 3;
    /**
     * Never null, starting as "" and guarded by both setters.
     */
    private String thumbnailUrl_;
    /**
     * <pre>
     * 缩略图
     * </pre>
     *
     * <code>string thumbnailUrl = 3;</code>
     */
    public String getThumbnailUrl() {
      return thumbnailUrl_;
    }
    /**
     * <pre>
     * 缩略图
     * </pre>
     *
     * <code>string thumbnailUrl = 3;</code>
     */
    public ByteString
        getThumbnailUrlBytes() {
      // Encodes the thumbnail URL afresh on each call.
      return ByteString.copyFromUtf8(thumbnailUrl_);
    }
    /**
     * <pre>
     * 缩略图
     * </pre>
     *
     * <code>string thumbnailUrl = 3;</code>
     */
    private void setThumbnailUrl(
        String value) {
      // Null throws before assignment.
      if (value == null) {
        throw new NullPointerException();
      }

      thumbnailUrl_ = value;
    }
    /**
     * <pre>
     * 缩略图
     * </pre>
     *
     * <code>string thumbnailUrl = 3;</code>
     */
    private void clearThumbnailUrl() {

      // Cleared to the empty string of the default instance.
      thumbnailUrl_ = getDefaultInstance().getThumbnailUrl();
    }
    /**
     * <pre>
     * 缩略图
     * </pre>
     *
     * <code>string thumbnailUrl = 3;</code>
     */
    private void setThumbnailUrlBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Malformed UTF-8 throws before thumbnailUrl_ changes.
      checkByteStringIsUtf8(value);

      thumbnailUrl_ = value.toStringUtf8();
    }

    /**
     * Field 4, length-delimited tag 34.
     */
    public static final int ORIGINAL_URL_FIELD_NUMBER = 4;
    /**
     * Never null, starting as "".
     */
    private String originalUrl_;
    /**
     * <pre>
     * 原图, 返回绝对路径
     * </pre>
     *
     * <code>string originalUrl = 4;</code>
     */
    public String getOriginalUrl() {
      return originalUrl_;
    }
    /**
     * <pre>
     * 原图, 返回绝对路径
     * </pre>
     *
     * <code>string originalUrl = 4;</code>
     */
    public ByteString
        getOriginalUrlBytes() {
      // Encodes originalUrl_ afresh on every call.
      return ByteString.copyFromUtf8(originalUrl_);
    }
    /**
     * <pre>
     * 原图, 返回绝对路径
     * </pre>
     *
     * <code>string originalUrl = 4;</code>
     */
    private void setOriginalUrl(
        String value) {
      // Null throws and the URL keeps its earlier value.
      if (value == null) {
        throw new NullPointerException();
      }

      originalUrl_ = value;
    }
    /**
     * <pre>
     * 原图, 返回绝对路径
     * </pre>
     *
     * <code>string originalUrl = 4;</code>
     */
    private void clearOriginalUrl() {

      // Cleared to "" from the default instance.
      originalUrl_ = getDefaultInstance().getOriginalUrl();
    }
    /**
     * <pre>
     * 原图, 返回绝对路径
     * </pre>
     *
     * <code>string originalUrl = 4;</code>
     */
    private void setOriginalUrlBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Invalid UTF-8 throws here, leaving originalUrl_ unchanged.
      checkByteStringIsUtf8(value);

      originalUrl_ = value.toStringUtf8();
    }

    /**
     * Field 5, a plain varint under tag 5 << 3 | 0 = 40; it is an int, not a StorageProvider, so
     * any number is kept as it is.
     */
    public static final int STORAGE_PROVIDER_FIELD_NUMBER = 5;
    /**
     * Holds the raw number; 0 matches kOss in StorageProvider, but no lookup is made here.
     */
    private int storageProvider_;
    /**
     * <pre>
     * 存储方式
     * </pre>
     *
     * <code>int32 storageProvider = 5;</code>
     */
    public int getStorageProvider() {
      // Returns the raw number as stored, with no conversion to an enum constant.
      return storageProvider_;
    }
    /**
     * <pre>
     * 存储方式
     * </pre>
     *
     * <code>int32 storageProvider = 5;</code>
     */
    private void setStorageProvider(int value) {

      // Stores any int; there is no check that the number names a StorageProvider constant.
      storageProvider_ = value;
    }
    /**
     * <pre>
     * 存储方式
     * </pre>
     *
     * <code>int32 storageProvider = 5;</code>
     */
    private void clearStorageProvider() {

      // Resets to 0, which writeTo leaves off the wire.
      storageProvider_ = 0;
    }

    /**
     * Int fields are skipped when 0 and strings when empty; the order follows field numbers 1 to
     * 5.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // A negative width would be written as a ten-byte varint, since int32 values are
      // sign-extended to 64 bits on the wire.
      if (originalWidth_ != 0) {
        output.writeInt32(1, originalWidth_);
      }
      if (originalHeight_ != 0) {
        output.writeInt32(2, originalHeight_);
      }
      if (!thumbnailUrl_.isEmpty()) {
        output.writeString(3, getThumbnailUrl());
      }
      if (!originalUrl_.isEmpty()) {
        output.writeString(4, getOriginalUrl());
      }
      // A storageProvider of 0 is not written, so it decodes back to 0 on the other side.
      if (storageProvider_ != 0) {
        output.writeInt32(5, storageProvider_);
      }
    }

    /**
     * Cached in memoizedSerializedSize, where -1 means not yet computed.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Example: width 1080 and height 720 each cost 1 + 2 = 3 bytes, an 18-character thumbnail
      // URL costs 1 + 1 + 18 = 20, and with the rest at defaults the total is 26.
      size = 0;
      if (originalWidth_ != 0) {
        size += CodedOutputStream.computeInt32Size(1, originalWidth_);
      }
      if (originalHeight_ != 0) {
        size += CodedOutputStream.computeInt32Size(2, originalHeight_);
      }
      if (!thumbnailUrl_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(3, getThumbnailUrl());
      }
      if (!originalUrl_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(4, getOriginalUrl());
      }
      if (storageProvider_ != 0) {
        size += CodedOutputStream.computeInt32Size(5, storageProvider_);
      }
      // Stores the total so later calls return it at once.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parses one complete ImageMsg; invalid UTF-8 in either URL surfaces as
     * InvalidProtocolBufferException.
     */
    public static ImageMsg parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ImageMsg parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * All bytes of the array are taken as one message.
     */
    public static ImageMsg parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ImageMsg parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads the stream to its end as one message.
     */
    public static ImageMsg parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ImageMsg parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads one length-prefixed ImageMsg and stops after it.
     */
    public static ImageMsg parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ImageMsg parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Decodes from an already positioned CodedInputStream.
     */
    public static ImageMsg parseFrom(CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ImageMsg parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * A builder starting with zero sizes and empty URLs, templated on DEFAULT_INSTANCE.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merges prototype into a fresh builder; since every start value is a default, the result
     * equals prototype.
     */
    public static Builder newBuilder(ImageMsg prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * 图片消息体
     * </pre>
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ImageMsg, Builder> implements
        ImageMsgOrBuilder {
      /**
       * Private, so builders come only from newBuilder or toBuilder.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 原图宽度
       * </pre>
       *
       * <code>int32 originalWidth = 1;</code>
       */
      public int getOriginalWidth() {
        // Reads the width from the builder's working instance.
        return instance.getOriginalWidth();
      }
      /**
       * <pre>
       * 原图宽度
       * </pre>
       *
       * <code>int32 originalWidth = 1;</code>
       */
      public Builder setOriginalWidth(int value) {
        // Copies the working instance when build() already returned it, then stores the width
        // unchecked.
        copyOnWrite();
        instance.setOriginalWidth(value);
        return this;
      }
      /**
       * <pre>
       * 原图宽度
       * </pre>
       *
       * <code>int32 originalWidth = 1;</code>
       */
      public Builder clearOriginalWidth() {
        // Resets the width to 0 after the copy step.
        copyOnWrite();
        instance.clearOriginalWidth();
        return this;
      }

      /**
       * <pre>
       * 原图高度
       * </pre>
       *
       * <code>int32 originalHeight = 2;</code>
       */
      public int getOriginalHeight() {
        return instance.getOriginalHeight();
      }
      /**
       * <pre>
       * 原图高度
       * </pre>
       *
       * <code>int32 originalHeight = 2;</code>
       */
      public Builder setOriginalHeight(int value) {
        // Stores the height with no range check, after the copy step.
        copyOnWrite();
        instance.setOriginalHeight(value);
        return this;
      }
      /**
       * <pre>
       * 原图高度
       * </pre>
       *
       * <code>int32 originalHeight = 2;</code>
       */
      public Builder clearOriginalHeight() {
        copyOnWrite();
        instance.clearOriginalHeight();
        return this;
      }

      /**
       * <pre>
       * 缩略图
       * </pre>
       *
       * <code>string thumbnailUrl = 3;</code>
       */
      public String getThumbnailUrl() {
        return instance.getThumbnailUrl();
      }
      /**
       * <pre>
       * 缩略图
       * </pre>
       *
       * <code>string thumbnailUrl = 3;</code>
       */
      public ByteString
          getThumbnailUrlBytes() {
        return instance.getThumbnailUrlBytes();
      }
      /**
       * <pre>
       * 缩略图
       * </pre>
       *
       * <code>string thumbnailUrl = 3;</code>
       */
      public Builder setThumbnailUrl(
          String value) {
        // Null throws in the message setter after the copy is made.
        copyOnWrite();
        instance.setThumbnailUrl(value);
        return this;
      }
      /**
       * <pre>
       * 缩略图
       * </pre>
       *
       * <code>string thumbnailUrl = 3;</code>
       */
      public Builder clearThumbnailUrl() {
        copyOnWrite();
        instance.clearThumbnailUrl();
        return this;
      }
      /**
       * <pre>
       * 缩略图
       * </pre>
       *
       * <code>string thumbnailUrl = 3;</code>
       */
      public Builder setThumbnailUrlBytes(
          ByteString value) {
        copyOnWrite();
        // Invalid UTF-8 throws in the message setter, leaving the thumbnail URL unchanged.
        instance.setThumbnailUrlBytes(value);
        return this;
      }

      /**
       * <pre>
       * 原图, 返回绝对路径
       * </pre>
       *
       * <code>string originalUrl = 4;</code>
       */
      public String getOriginalUrl() {
        return instance.getOriginalUrl();
      }
      /**
       * <pre>
       * 原图, 返回绝对路径
       * </pre>
       *
       * <code>string originalUrl = 4;</code>
       */
      public ByteString
          getOriginalUrlBytes() {
        return instance.getOriginalUrlBytes();
      }
      /**
       * <pre>
       * 原图, 返回绝对路径
       * </pre>
       *
       * <code>string originalUrl = 4;</code>
       */
      public Builder setOriginalUrl(
          String value) {
        // Stores the original URL; null throws.
        copyOnWrite();
        instance.setOriginalUrl(value);
        return this;
      }
      /**
       * <pre>
       * 原图, 返回绝对路径
       * </pre>
       *
       * <code>string originalUrl = 4;</code>
       */
      public Builder clearOriginalUrl() {
        copyOnWrite();
        instance.clearOriginalUrl();
        return this;
      }
      /**
       * <pre>
       * 原图, 返回绝对路径
       * </pre>
       *
       * <code>string originalUrl = 4;</code>
       */
      public Builder setOriginalUrlBytes(
          ByteString value) {
        copyOnWrite();
        // UTF-8 check runs in the message setter before the value changes.
        instance.setOriginalUrlBytes(value);
        return this;
      }

      /**
       * <pre>
       * 存储方式
       * </pre>
       *
       * <code>int32 storageProvider = 5;</code>
       */
      public int getStorageProvider() {
        return instance.getStorageProvider();
      }
      /**
       * <pre>
       * 存储方式
       * </pre>
       *
       * <code>int32 storageProvider = 5;</code>
       */
      public Builder setStorageProvider(int value) {
        // Any int is stored as the provider number, known or not.
        copyOnWrite();
        instance.setStorageProvider(value);
        return this;
      }
      /**
       * <pre>
       * 存储方式
       * </pre>
       *
       * <code>int32 storageProvider = 5;</code>
       */
      public Builder clearStorageProvider() {
        // Resets the provider number to 0.
        copyOnWrite();
        instance.clearStorageProvider();
        return this;
      }
    }
    /**
     * Runtime entry point for ImageMsg's generic operations; the stream-merge branch falls through
     * without a return.
     */
    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // Blank mutable ImageMsg with zero sizes and empty URLs.
          return new ImageMsg();
        }
        // Non-null means initialized; no field here is required.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Nothing to freeze: the fields are ints and immutable Strings.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Ints count as set when non-zero, so a merge cannot overwrite a width with 0; removing a
        // value has to go through the builder's clear method.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          ImageMsg other = (ImageMsg) arg1;
          originalWidth_ = visitor.visitInt(
              originalWidth_ != 0, originalWidth_,
              other.originalWidth_ != 0, other.originalWidth_);
          originalHeight_ = visitor.visitInt(
              originalHeight_ != 0, originalHeight_,
              other.originalHeight_ != 0, other.originalHeight_);
          // Strings count as set when non-empty, so an empty thumbnail in other keeps this one.
          thumbnailUrl_ = visitor.visitString(
              !thumbnailUrl_.isEmpty(), thumbnailUrl_,
              !other.thumbnailUrl_.isEmpty(), other.thumbnailUrl_);
          originalUrl_ = visitor.visitString(
              !originalUrl_.isEmpty(), originalUrl_,
              !other.originalUrl_.isEmpty(), other.originalUrl_);
          storageProvider_ = visitor.visitInt(
              storageProvider_ != 0, storageProvider_,
              other.storageProvider_ != 0, other.storageProvider_);
          if (visitor == MergeFromVisitor.INSTANCE) {
          }
          return this;
        }
        // Reads tags into this object until end of input or a group-end tag; a field sent twice
        // keeps its last value.
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              // Returns 0 at end of input, ending the loop.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Unknown tags, or known fields with the wrong wire type, are skipped and dropped.
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 8 is field 1 with wire type 0, the varint for originalWidth.
                case 8: {

                  originalWidth_ = input.readInt32();
                  break;
                }
                // Tag 16 is field 2, the varint for originalHeight.
                case 16: {

                  originalHeight_ = input.readInt32();
                  break;
                }
                // Tag 26 is field 3, the thumbnail URL, UTF-8 checked.
                case 26: {
                  String s = input.readStringRequireUtf8();

                  thumbnailUrl_ = s;
                  break;
                }
                // Tag 34 is field 4, the original URL, UTF-8 checked.
                case 34: {
                  String s = input.readStringRequireUtf8();

                  originalUrl_ = s;
                  break;
                }
                // Tag 40 is field 5; the raw number is stored with no lookup, so 0, 1 or 99 are
                // all kept as read.
                case 40: {
                  int rawValue = input.readInt32();

                  storageProvider_ = rawValue;
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Attaches the partly parsed message and rethrows unchecked.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Plain I/O errors become InvalidProtocolBufferException before wrapping.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // Also reached by falling out of the stream merge, returning DEFAULT_INSTANCE either way.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Lazy, double-checked creation of the shared parser under the class lock.
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (ImageMsg.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        // Unhandled operations throw UnsupportedOperationException.
        default:
          throw new UnsupportedOperationException();
      }
    }


    /**
     * Shared immutable template for ImageMsg builders, clear values and parsing.
     */
    private static final ImageMsg DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ImageMsg();
      // Frozen before use, so the zero and empty defaults cannot change.
      DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Always the same shared object.
     */
    public static ImageMsg getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Volatile so the parser built by one thread is seen fully built by others.
     */
    private static volatile Parser<ImageMsg> PARSER;

    /**
     * Returns the cached parser through the GET_PARSER case.
     */
    public static Parser<ImageMsg> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view of an audio body, shared by AudioMsg and its Builder.
   */
  public interface AudioMsgOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <pre>
     * 音频长度秒数
     * </pre>
     *
     * <code>int32 duration = 1;</code>
     */
    int getDuration();

    /**
     * <pre>
     * 音频消息的返回绝对路径
     * </pre>
     *
     * <code>string url = 2;</code>
     */
    String getUrl();
    /**
     * <pre>
     * 音频消息的返回绝对路径
     * </pre>
     *
     * <code>string url = 2;</code>
     */
    ByteString
        getUrlBytes();
  }
  /**
   * <pre>
   * 声音消息体
   * </pre>
   */
  public static final class AudioMsg extends
      GeneratedMessageLite<
          AudioMsg, AudioMsg.Builder> implements
      AudioMsgOrBuilder {
    /**
     * Only the url needs an explicit default; duration_ starts at 0 by Java's rule.
     */
    private AudioMsg() {
      url_ = "";
    }
    /**
     * Field 1, varint tag 8.
     */
    public static final int DURATION_FIELD_NUMBER = 1;
    /**
     * Stored unchecked; negative durations are accepted and would encode as ten-byte varints.
     */
    private int duration_;
    /**
     * <pre>
     * 音频长度秒数
     * </pre>
     *
     * <code>int32 duration = 1;</code>
     */
    public int getDuration() {
      // Returns 0 both when unset and when set to 0.
      return duration_;
    }
    /**
     * <pre>
     * 音频长度秒数
     * </pre>
     *
     * <code>int32 duration = 1;</code>
     */
    private void setDuration(int value) {

      // No range check; 0 means the field is not written.
      duration_ = value;
    }
    /**
     * <pre>
     * 音频长度秒数
     * </pre>
     *
     * <code>int32 duration = 1;</code>
     */
    private void clearDuration() {

      // Resets to 0, which writeTo omits.
      duration_ = 0;
    }

    /**
     * Field 2 here, unlike UrlMsg where url is field 1, so this url travels under tag 2 << 3 | 2 =
     * 18.
     */
    public static final int URL_FIELD_NUMBER = 2;
    /**
     * Never null, starting as "" and guarded by both setters.
     */
    private String url_;
    /**
     * <pre>
     * 音频消息的返回绝对路径
     * </pre>
     *
     * <code>string url = 2;</code>
     */
    public String getUrl() {
      return url_;
    }
    /**
     * <pre>
     * 音频消息的返回绝对路径
     * </pre>
     *
     * <code>string url = 2;</code>
     */
    public ByteString
        getUrlBytes() {
      // Encodes url_ afresh on each call.
      return ByteString.copyFromUtf8(url_);
    }
    /**
     * <pre>
     * 音频消息的返回绝对路径
     * </pre>
     *
     * <code>string url = 2;</code>
     */
    private void setUrl(
        String value) {
      // Null throws before assignment.
      if (value == null) {
        throw new NullPointerException();
      }

      url_ = value;
    }
    /**
     * <pre>
     * 音频消息的返回绝对路径
     * </pre>
     *
     * <code>string url = 2;</code>
     */
    private void clearUrl() {

      // Cleared to "" from the default instance.
      url_ = getDefaultInstance().getUrl();
    }
    /**
     * <pre>
     * 音频消息的返回绝对路径
     * </pre>
     *
     * <code>string url = 2;</code>
     */
    private void setUrlBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Malformed UTF-8 throws before url_ changes.
      checkByteStringIsUtf8(value);

      url_ = value.toStringUtf8();
    }

    /**
     * Example: a 12-second clip with url "a.mp3" writes tag 8 and one varint byte for 12, then tag
     * 18, length 5 and the five characters, nine bytes in total.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (duration_ != 0) {
        output.writeInt32(1, duration_);
      }
      if (!url_.isEmpty()) {
        output.writeString(2, getUrl());
      }
    }

    /**
     * Cached in memoizedSerializedSize, with -1 meaning not yet computed.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // The terms repeat writeTo's conditions exactly; a field added to one method and not the
      // other would make the reported length and the written bytes disagree.
      size = 0;
      if (duration_ != 0) {
        size += CodedOutputStream.computeInt32Size(1, duration_);
      }
      if (!url_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(2, getUrl());
      }
      // Stores the total for later calls.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parses one complete AudioMsg; invalid UTF-8 in the url surfaces as
     * InvalidProtocolBufferException.
     */
    public static AudioMsg parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AudioMsg parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * All bytes of the array are taken as one message.
     */
    public static AudioMsg parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AudioMsg parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads the stream to its end as one message.
     */
    public static AudioMsg parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static AudioMsg parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads one length-prefixed AudioMsg and stops after it.
     */
    public static AudioMsg parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AudioMsg parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Decodes from an already positioned CodedInputStream.
     */
    public static AudioMsg parseFrom(CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static AudioMsg parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * A builder starting with duration 0 and an empty url.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merges prototype into a fresh builder, yielding an equal copy since all start values are
     * defaults.
     */
    public static Builder newBuilder(AudioMsg prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * 声音消息体
     * </pre>
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          AudioMsg, Builder> implements
        AudioMsgOrBuilder {
      /**
       * Private, so builders come only from newBuilder or toBuilder.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 音频长度秒数
       * </pre>
       *
       * <code>int32 duration = 1;</code>
       */
      public int getDuration() {
        // Reads the duration from the builder's working instance.
        return instance.getDuration();
      }
      /**
       * <pre>
       * 音频长度秒数
       * </pre>
       *
       * <code>int32 duration = 1;</code>
       */
      public Builder setDuration(int value) {
        // Copies the working instance when build() already returned it, then stores the duration
        // unchecked.
        copyOnWrite();
        instance.setDuration(value);
        return this;
      }
      /**
       * <pre>
       * 音频长度秒数
       * </pre>
       *
       * <code>int32 duration = 1;</code>
       */
      public Builder clearDuration() {
        // Resets the duration to 0 after the copy step.
        copyOnWrite();
        instance.clearDuration();
        return this;
      }

      /**
       * <pre>
       * 音频消息的返回绝对路径
       * </pre>
       *
       * <code>string url = 2;</code>
       */
      public String getUrl() {
        return instance.getUrl();
      }
      /**
       * <pre>
       * 音频消息的返回绝对路径
       * </pre>
       *
       * <code>string url = 2;</code>
       */
      public ByteString
          getUrlBytes() {
        return instance.getUrlBytes();
      }
      /**
       * <pre>
       * 音频消息的返回绝对路径
       * </pre>
       *
       * <code>string url = 2;</code>
       */
      public Builder setUrl(
          String value) {
        // Stores the url; null throws in the message setter.
        copyOnWrite();
        instance.setUrl(value);
        return this;
      }
      /**
       * <pre>
       * 音频消息的返回绝对路径
       * </pre>
       *
       * <code>string url = 2;</code>
       */
      public Builder clearUrl() {
        copyOnWrite();
        // Clears the url to "" after copying.
        instance.clearUrl();
        return this;
      }
      /**
       * <pre>
       * 音频消息的返回绝对路径
       * </pre>
       *
       * <code>string url = 2;</code>
       */
      public Builder setUrlBytes(
          ByteString value) {
        copyOnWrite();
        // Invalid UTF-8 throws in the message setter before the url changes.
        instance.setUrlBytes(value);
        return this;
      }
    }
    /**
     * Runtime entry point for AudioMsg's generic operations; the stream-merge branch falls through
     * without a return.
     */
    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // Blank mutable AudioMsg with duration 0 and an empty url.
          return new AudioMsg();
        }
        // Non-null means initialized; no field is required.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Nothing to freeze: an int and an immutable String.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // With a merge, a non-zero duration or non-empty url in other replaces this one; zero or
        // empty leaves this one.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          AudioMsg other = (AudioMsg) arg1;
          duration_ = visitor.visitInt(
              duration_ != 0, duration_,
              other.duration_ != 0, other.duration_);
          url_ = visitor.visitString(
              !url_.isEmpty(), url_,
              !other.url_.isEmpty(), other.url_);
          if (visitor == MergeFromVisitor.INSTANCE) {
          }
          return this;
        }
        // Reads tags into this object until end of input or a group-end tag; a repeated field
        // keeps its last value.
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Unknown tags are skipped and dropped, so a url sent as field 1 (tag 10) is
                // ignored here.
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 8 is field 1, the duration varint.
                case 8: {

                  duration_ = input.readInt32();
                  break;
                }
                // Tag 18 is field 2, the UTF-8 url.
                case 18: {
                  String s = input.readStringRequireUtf8();

                  url_ = s;
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Attaches the partly parsed message and rethrows unchecked.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Plain I/O errors are converted to InvalidProtocolBufferException, then wrapped.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // Also reached by falling out of the stream merge; the result is DEFAULT_INSTANCE either
        // way.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Lazy, double-checked creation of the shared parser.
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (AudioMsg.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        // Unhandled operations throw UnsupportedOperationException.
        default:
          throw new UnsupportedOperationException();
      }
    }


    /**
     * Shared immutable template for AudioMsg.
     */
    private static final AudioMsg DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new AudioMsg();
      // Frozen before use so its defaults stay fixed.
      DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Always the same shared object.
     */
    public static AudioMsg getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Volatile for safe publication of the lazily created parser.
     */
    private static volatile Parser<AudioMsg> PARSER;

    /**
     * Returns the cached parser via GET_PARSER.
     */
    public static Parser<AudioMsg> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view of a video body, shared by VideoMsg and its Builder.
   */
  public interface VideoMsgOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <pre>
     * 视频地址
     * </pre>
     *
     * <code>string videoUrl = 1;</code>
     */
    String getVideoUrl();
    /**
     * <pre>
     * 视频地址
     * </pre>
     *
     * <code>string videoUrl = 1;</code>
     */
    ByteString
        getVideoUrlBytes();

    /**
     * <pre>
     * 视频的大小
     * </pre>
     *
     * <code>int32 videoSize = 2;</code>
     */
    int getVideoSize();

    /**
     * <pre>
     * 视频时长
     * </pre>
     *
     * <code>int32 videoDuration = 3;</code>
     */
    int getVideoDuration();

    /**
     * <pre>
     * 视频的格式(mp4等)
     * </pre>
     *
     * <code>string videoMediaFormat = 4;</code>
     */
    String getVideoMediaFormat();
    /**
     * <pre>
     * 视频的格式(mp4等)
     * </pre>
     *
     * <code>string videoMediaFormat = 4;</code>
     */
    ByteString
        getVideoMediaFormatBytes();

    /**
     * <pre>
     * 视频的宽度
     * </pre>
     *
     * <code>int32 videoWidth = 5;</code>
     */
    int getVideoWidth();

    /**
     * <pre>
     * 视频的高度
     * </pre>
     *
     * <code>int32 videoHeight = 6;</code>
     */
    int getVideoHeight();

    /**
     * <pre>
     * 视频第一桢截图的宽度(截图)
     * </pre>
     *
     * <code>int32 coverWidth = 7;</code>
     */
    int getCoverWidth();

    /**
     * <pre>
     * 视频第一桢截图的高度(截图)
     * </pre>
     *
     * <code>int32 coverHeight = 8;</code>
     */
    int getCoverHeight();

    /**
     * <pre>
     * 视频第一桢截图的缩略图(截图), 返回绝对路径
     * </pre>
     *
     * <code>string coverThumbnailUrl = 9;</code>
     */
    String getCoverThumbnailUrl();
    /**
     * <pre>
     * 视频第一桢截图的缩略图(截图), 返回绝对路径
     * </pre>
     *
     * <code>string coverThumbnailUrl = 9;</code>
     */
    ByteString
        getCoverThumbnailUrlBytes();

    /**
     * <pre>
     * 视频第一桢截图的原图(截图), 返回绝对路径
     * </pre>
     *
     * <code>string coverUrl = 10;</code>
     */
    String getCoverUrl();
    /**
     * <pre>
     * 视频第一桢截图的原图(截图), 返回绝对路径
     * </pre>
     *
     * <code>string coverUrl = 10;</code>
     */
    ByteString
        getCoverUrlBytes();

    /**
     * <pre>
     * 存储方式
     * </pre>
     *
     * <code>int32 storageProvider = 11;</code>
     */
    int getStorageProvider();
  }
  /**
   * <pre>
   * 视频消息结构
   * </pre>
   */
  public static final class VideoMsg extends
      GeneratedMessageLite<
          VideoMsg, VideoMsg.Builder> implements
      VideoMsgOrBuilder {
    /**
     * The four strings get explicit empty defaults; the seven int fields start at 0 by Java's
     * rule.
     */
    private VideoMsg() {
      videoUrl_ = "";
      videoMediaFormat_ = "";
      coverThumbnailUrl_ = "";
      coverUrl_ = "";
    }
    /**
     * Field 1, length-delimited tag 10.
     */
    public static final int VIDEO_URL_FIELD_NUMBER = 1;
    /**
     * Never null, starting as "" and guarded by both setters.
     */
    private String videoUrl_;
    /**
     * <pre>
     * 视频地址
     * </pre>
     *
     * <code>string videoUrl = 1;</code>
     */
    public String getVideoUrl() {
      return videoUrl_;
    }
    /**
     * <pre>
     * 视频地址
     * </pre>
     *
     * <code>string videoUrl = 1;</code>
     */
    public ByteString
        getVideoUrlBytes() {
      // Encodes videoUrl_ afresh on every call.
      return ByteString.copyFromUtf8(videoUrl_);
    }
    /**
     * <pre>
     * 视频地址
     * </pre>
     *
     * <code>string videoUrl = 1;</code>
     */
    private void setVideoUrl(
        String value) {
      // Null throws before assignment.
      if (value == null) {
        throw new NullPointerException();
      }

      videoUrl_ = value;
    }
    /**
     * <pre>
     * 视频地址
     * </pre>
     *
     * <code>string videoUrl = 1;</code>
     */
    private void clearVideoUrl() {

      // Cleared to "" from the default instance.
      videoUrl_ = getDefaultInstance().getVideoUrl();
    }
    /**
     * <pre>
     * 视频地址
     * </pre>
     *
     * <code>string videoUrl = 1;</code>
     */
    private void setVideoUrlBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Malformed UTF-8 throws before videoUrl_ changes.
      checkByteStringIsUtf8(value);

      videoUrl_ = value.toStringUtf8();
    }

    /**
     * Field 2, varint tag 16; as an int32 it holds values up to 2147483647.
     */
    public static final int VIDEO_SIZE_FIELD_NUMBER = 2;
    /**
     * Stored as given, 0 meaning not written.
     */
    private int videoSize_;
    /**
     * <pre>
     * 视频的大小
     * </pre>
     *
     * <code>int32 videoSize = 2;</code>
     */
    public int getVideoSize() {
      return videoSize_;
    }
    /**
     * <pre>
     * 视频的大小
     * </pre>
     *
     * <code>int32 videoSize = 2;</code>
     */
    private void setVideoSize(int value) {

      // No range check on the size.
      videoSize_ = value;
    }
    /**
     * <pre>
     * 视频的大小
     * </pre>
     *
     * <code>int32 videoSize = 2;</code>
     */
    private void clearVideoSize() {

      videoSize_ = 0;
    }

    /**
     * Field 3, varint tag 24.
     */
    public static final int VIDEO_DURATION_FIELD_NUMBER = 3;
    /**
     * Stored as given, 0 meaning not written.
     */
    private int videoDuration_;
    /**
     * <pre>
     * 视频时长
     * </pre>
     *
     * <code>int32 videoDuration = 3;</code>
     */
    public int getVideoDuration() {
      return videoDuration_;
    }
    /**
     * <pre>
     * 视频时长
     * </pre>
     *
     * <code>int32 videoDuration = 3;</code>
     */
    private void setVideoDuration(int value) {

      // No range check; negative values are accepted.
      videoDuration_ = value;
    }
    /**
     * <pre>
     * 视频时长
     * </pre>
     *
     * <code>int32 videoDuration = 3;</code>
     */
    private void clearVideoDuration() {

      videoDuration_ = 0;
    }

    /**
     * Field 4, length-delimited tag 34.
     */
    public static final int VIDEO_MEDIA_FORMAT_FIELD_NUMBER = 4;
    /**
     * Never null, starting as "".
     */
    private String videoMediaFormat_;
    /**
     * <pre>
     * 视频的格式(mp4等)
     * </pre>
     *
     * <code>string videoMediaFormat = 4;</code>
     */
    public String getVideoMediaFormat() {
      return videoMediaFormat_;
    }
    /**
     * <pre>
     * 视频的格式(mp4等)
     * </pre>
     *
     * <code>string videoMediaFormat = 4;</code>
     */
    public ByteString
        getVideoMediaFormatBytes() {
      // Encodes the format string afresh on each call.
      return ByteString.copyFromUtf8(videoMediaFormat_);
    }
    /**
     * <pre>
     * 视频的格式(mp4等)
     * </pre>
     *
     * <code>string videoMediaFormat = 4;</code>
     */
    private void setVideoMediaFormat(
        String value) {
      // Null throws before assignment.
      if (value == null) {
        throw new NullPointerException();
      }

      videoMediaFormat_ = value;
    }
    /**
     * <pre>
     * 视频的格式(mp4等)
     * </pre>
     *
     * <code>string videoMediaFormat = 4;</code>
     */
    private void clearVideoMediaFormat() {

      // Cleared to "" from the default instance.
      videoMediaFormat_ = getDefaultInstance().getVideoMediaFormat();
    }
    /**
     * <pre>
     * 视频的格式(mp4等)
     * </pre>
     *
     * <code>string videoMediaFormat = 4;</code>
     */
    private void setVideoMediaFormatBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Malformed UTF-8 throws before the format changes.
      checkByteStringIsUtf8(value);

      videoMediaFormat_ = value.toStringUtf8();
    }

    /**
     * Field 5, varint tag 40.
     */
    public static final int VIDEO_WIDTH_FIELD_NUMBER = 5;
    private int videoWidth_;
    /**
     * <pre>
     * 视频的宽度
     * </pre>
     *
     * <code>int32 videoWidth = 5;</code>
     */
    public int getVideoWidth() {
      return videoWidth_;
    }
    /**
     * <pre>
     * 视频的宽度
     * </pre>
     *
     * <code>int32 videoWidth = 5;</code>
     */
    private void setVideoWidth(int value) {

      // Stored unchecked.
      videoWidth_ = value;
    }
    /**
     * <pre>
     * 视频的宽度
     * </pre>
     *
     * <code>int32 videoWidth = 5;</code>
     */
    private void clearVideoWidth() {

      videoWidth_ = 0;
    }

    /**
     * Field 6, varint tag 48.
     */
    public static final int VIDEO_HEIGHT_FIELD_NUMBER = 6;
    private int videoHeight_;
    /**
     * <pre>
     * 视频的高度
     * </pre>
     *
     * <code>int32 videoHeight = 6;</code>
     */
    public int getVideoHeight() {
      return videoHeight_;
    }
    /**
     * <pre>
     * 视频的高度
     * </pre>
     *
     * <code>int32 videoHeight = 6;</code>
     */
    private void setVideoHeight(int value) {

      // Stored unchecked.
      videoHeight_ = value;
    }
    /**
     * <pre>
     * 视频的高度
     * </pre>
     *
     * <code>int32 videoHeight = 6;</code>
     */
    private void clearVideoHeight() {

      videoHeight_ = 0;
    }

    /**
     * Field 7, varint tag 56.
     */
    public static final int COVER_WIDTH_FIELD_NUMBER = 7;
    private int coverWidth_;
    /**
     * <pre>
     * 视频第一桢截图的宽度(截图)
     * </pre>
     *
     * <code>int32 coverWidth = 7;</code>
     */
    public int getCoverWidth() {
      return coverWidth_;
    }
    /**
     * <pre>
     * 视频第一桢截图的宽度(截图)
     * </pre>
     *
     * <code>int32 coverWidth = 7;</code>
     */
    private void setCoverWidth(int value) {

      // Stored unchecked.
      coverWidth_ = value;
    }
    /**
     * <pre>
     * 视频第一桢截图的宽度(截图)
     * </pre>
     *
     * <code>int32 coverWidth = 7;</code>
     */
    private void clearCoverWidth() {

      coverWidth_ = 0;
    }

    /**
     * Field 8, varint tag 64.
     */
    public static final int COVER_HEIGHT_FIELD_NUMBER = 8;
    private int coverHeight_;
    /**
     * <pre>
     * 视频第一桢截图的高度(截图)
     * </pre>
     *
     * <code>int32 coverHeight = 8;</code>
     */
    public int getCoverHeight() {
      return coverHeight_;
    }
    /**
     * <pre>
     * 视频第一桢截图的高度(截图)
     * </pre>
     *
     * <code>int32 coverHeight = 8;</code>
     */
    private void setCoverHeight(int value) {

      // Stored unchecked.
      coverHeight_ = value;
    }
    /**
     * <pre>
     * 视频第一桢截图的高度(截图)
     * </pre>
     *
     * <code>int32 coverHeight = 8;</code>
     */
    private void clearCoverHeight() {

      coverHeight_ = 0;
    }

    /**
     * Field 9, length-delimited tag 74.
     */
    public static final int COVER_THUMBNAIL_URL_FIELD_NUMBER = 9;
    /**
     * Never null, starting as "".
     */
    private String coverThumbnailUrl_;
    /**
     * <pre>
     * 视频第一桢截图的缩略图(截图), 返回绝对路径
     * </pre>
     *
     * <code>string coverThumbnailUrl = 9;</code>
     */
    public String getCoverThumbnailUrl() {
      return coverThumbnailUrl_;
    }
    /**
     * <pre>
     * 视频第一桢截图的缩略图(截图), 返回绝对路径
     * </pre>
     *
     * <code>string coverThumbnailUrl = 9;</code>
     */
    public ByteString
        getCoverThumbnailUrlBytes() {
      return ByteString.copyFromUtf8(coverThumbnailUrl_);
    }
    /**
     * <pre>
     * 视频第一桢截图的缩略图(截图), 返回绝对路径
     * </pre>
     *
     * <code>string coverThumbnailUrl = 9;</code>
     */
    private void setCoverThumbnailUrl(
        String value) {
      // Null throws before assignment.
      if (value == null) {
        throw new NullPointerException();
      }

      coverThumbnailUrl_ = value;
    }
    /**
     * <pre>
     * 视频第一桢截图的缩略图(截图), 返回绝对路径
     * </pre>
     *
     * <code>string coverThumbnailUrl = 9;</code>
     */
    private void clearCoverThumbnailUrl() {

      coverThumbnailUrl_ = getDefaultInstance().getCoverThumbnailUrl();
    }
    /**
     * <pre>
     * 视频第一桢截图的缩略图(截图), 返回绝对路径
     * </pre>
     *
     * <code>string coverThumbnailUrl = 9;</code>
     */
    private void setCoverThumbnailUrlBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Malformed UTF-8 throws before the cover thumbnail URL changes.
      checkByteStringIsUtf8(value);

      coverThumbnailUrl_ = value.toStringUtf8();
    }

    /**
     * Field 10, tag 10 << 3 | 2 = 82; still a one-byte tag, since tags below 128 fit in one varint
     * byte and fields up to 15 stay under that.
     */
    public static final int COVER_URL_FIELD_NUMBER = 10;
    /**
     * Never null, starting as "".
     */
    private String coverUrl_;
    /**
     * <pre>
     * 视频第一桢截图的原图(截图), 返回绝对路径
     * </pre>
     *
     * <code>string coverUrl = 10;</code>
     */
    public String getCoverUrl() {
      return coverUrl_;
    }
    /**
     * <pre>
     * 视频第一桢截图的原图(截图), 返回绝对路径
     * </pre>
     *
     * <code>string coverUrl = 10;</code>
     */
    public ByteString
        getCoverUrlBytes() {
      return ByteString.copyFromUtf8(coverUrl_);
    }
    /**
     * <pre>
     * 视频第一桢截图的原图(截图), 返回绝对路径
     * </pre>
     *
     * <code>string coverUrl = 10;</code>
     */
    private void setCoverUrl(
        String value) {
      // Null throws before assignment.
      if (value == null) {
        throw new NullPointerException();
      }

      coverUrl_ = value;
    }
    /**
     * <pre>
     * 视频第一桢截图的原图(截图), 返回绝对路径
     * </pre>
     *
     * <code>string coverUrl = 10;</code>
     */
    private void clearCoverUrl() {

      coverUrl_ = getDefaultInstance().getCoverUrl();
    }
    /**
     * <pre>
     * 视频第一桢截图的原图(截图), 返回绝对路径
     * </pre>
     *
     * <code>string coverUrl = 10;</code>
     */
    private void setCoverUrlBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Malformed UTF-8 throws before coverUrl_ changes.
      checkByteStringIsUtf8(value);

      coverUrl_ = value.toStringUtf8();
    }

    /**
     * Field 11, varint tag 11 << 3 | 0 = 88; a plain int, so any provider number is kept.
     */
    public static final int STORAGE_PROVIDER_FIELD_NUMBER = 11;
    /**
     * Raw provider number, not looked up in StorageProvider.
     */
    private int storageProvider_;
    /**
     * <pre>
     * 存储方式
     * </pre>
     *
     * <code>int32 storageProvider = 11;</code>
     */
    public int getStorageProvider() {
      return storageProvider_;
    }
    /**
     * <pre>
     * 存储方式
     * </pre>
     *
     * <code>int32 storageProvider = 11;</code>
     */
    private void setStorageProvider(int value) {

      // Stores any int without checking it against StorageProvider.
      storageProvider_ = value;
    }
    /**
     * <pre>
     * 存储方式
     * </pre>
     *
     * <code>int32 storageProvider = 11;</code>
     */
    private void clearStorageProvider() {

      storageProvider_ = 0;
    }

    /**
     * Writes the eleven fields in field-number order, skipping zero ints and empty strings.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (!videoUrl_.isEmpty()) {
        output.writeString(1, getVideoUrl());
      }
      // Size 0 is indistinguishable on the wire from a size that was never set.
      if (videoSize_ != 0) {
        output.writeInt32(2, videoSize_);
      }
      if (videoDuration_ != 0) {
        output.writeInt32(3, videoDuration_);
      }
      if (!videoMediaFormat_.isEmpty()) {
        output.writeString(4, getVideoMediaFormat());
      }
      if (videoWidth_ != 0) {
        output.writeInt32(5, videoWidth_);
      }
      if (videoHeight_ != 0) {
        output.writeInt32(6, videoHeight_);
      }
      if (coverWidth_ != 0) {
        output.writeInt32(7, coverWidth_);
      }
      if (coverHeight_ != 0) {
        output.writeInt32(8, coverHeight_);
      }
      if (!coverThumbnailUrl_.isEmpty()) {
        output.writeString(9, getCoverThumbnailUrl());
      }
      if (!coverUrl_.isEmpty()) {
        output.writeString(10, getCoverUrl());
      }
      // Provider 0 is left off the wire and decodes back to 0.
      if (storageProvider_ != 0) {
        output.writeInt32(11, storageProvider_);
      }
    }

    /**
     * Cached in memoizedSerializedSize, where -1 means not yet computed.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Example: a 40-character videoUrl costs 1 + 1 + 40 = 42, videoSize 1048576 needs a
      // three-byte varint for 4, duration 15 costs 2, width 1280 and height 720 cost 3 each,
      // giving 54 with the rest at defaults.
      size = 0;
      if (!videoUrl_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(1, getVideoUrl());
      }
      if (videoSize_ != 0) {
        size += CodedOutputStream.computeInt32Size(2, videoSize_);
      }
      if (videoDuration_ != 0) {
        size += CodedOutputStream.computeInt32Size(3, videoDuration_);
      }
      if (!videoMediaFormat_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(4, getVideoMediaFormat());
      }
      if (videoWidth_ != 0) {
        size += CodedOutputStream.computeInt32Size(5, videoWidth_);
      }
      if (videoHeight_ != 0) {
        size += CodedOutputStream.computeInt32Size(6, videoHeight_);
      }
      if (coverWidth_ != 0) {
        size += CodedOutputStream.computeInt32Size(7, coverWidth_);
      }
      if (coverHeight_ != 0) {
        size += CodedOutputStream.computeInt32Size(8, coverHeight_);
      }
      if (!coverThumbnailUrl_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(9, getCoverThumbnailUrl());
      }
      if (!coverUrl_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(10, getCoverUrl());
      }
      if (storageProvider_ != 0) {
        size += CodedOutputStream.computeInt32Size(11, storageProvider_);
      }
      // Stores the total for later calls.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parses one complete VideoMsg; invalid UTF-8 in any of the four strings surfaces as
     * InvalidProtocolBufferException.
     */
    public static VideoMsg parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static VideoMsg parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * All bytes of the array are taken as one message.
     */
    public static VideoMsg parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static VideoMsg parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads the stream to its end as one message.
     */
    public static VideoMsg parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static VideoMsg parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads one length-prefixed VideoMsg and stops after it.
     */
    public static VideoMsg parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static VideoMsg parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Decodes from an already positioned CodedInputStream.
     */
    public static VideoMsg parseFrom(CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static VideoMsg parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * A builder with all eleven fields at their defaults.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merges prototype into a fresh builder, giving an equal copy.
     */
    public static Builder newBuilder(VideoMsg prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * 视频消息结构
     * </pre>
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          VideoMsg, Builder> implements
        VideoMsgOrBuilder {
      /**
       * Private, so builders come only from newBuilder or toBuilder.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 视频地址
       * </pre>
       *
       * <code>string videoUrl = 1;</code>
       */
      public String getVideoUrl() {
        // Reads from the builder's working instance.
        return instance.getVideoUrl();
      }
      /**
       * <pre>
       * 视频地址
       * </pre>
       *
       * <code>string videoUrl = 1;</code>
       */
      public ByteString
          getVideoUrlBytes() {
        return instance.getVideoUrlBytes();
      }
      /**
       * <pre>
       * 视频地址
       * </pre>
       *
       * <code>string videoUrl = 1;</code>
       */
      public Builder setVideoUrl(
          String value) {
        // Copies the working instance when build() already returned it, then sets the video URL;
        // null throws.
        copyOnWrite();
        instance.setVideoUrl(value);
        return this;
      }
      /**
       * <pre>
       * 视频地址
       * </pre>
       *
       * <code>string videoUrl = 1;</code>
       */
      public Builder clearVideoUrl() {
        copyOnWrite();
        instance.clearVideoUrl();
        return this;
      }
      /**
       * <pre>
       * 视频地址
       * </pre>
       *
       * <code>string videoUrl = 1;</code>
       */
      public Builder setVideoUrlBytes(
          ByteString value) {
        copyOnWrite();
        // UTF-8 check in the message setter runs after the copy.
        instance.setVideoUrlBytes(value);
        return this;
      }

      /**
       * <pre>
       * 视频的大小
       * </pre>
       *
       * <code>int32 videoSize = 2;</code>
       */
      public int getVideoSize() {
        return instance.getVideoSize();
      }
      /**
       * <pre>
       * 视频的大小
       * </pre>
       *
       * <code>int32 videoSize = 2;</code>
       */
      public Builder setVideoSize(int value) {
        copyOnWrite();
        // Stores the size unchecked after the copy step.
        instance.setVideoSize(value);
        return this;
      }
      /**
       * <pre>
       * 视频的大小
       * </pre>
       *
       * <code>int32 videoSize = 2;</code>
       */
      public Builder clearVideoSize() {
        copyOnWrite();
        instance.clearVideoSize();
        return this;
      }

      /**
       * <pre>
       * 视频时长
       * </pre>
       *
       * <code>int32 videoDuration = 3;</code>
       */
      public int getVideoDuration() {
        return instance.getVideoDuration();
      }
      /**
       * <pre>
       * 视频时长
       * </pre>
       *
       * <code>int32 videoDuration = 3;</code>
       */
      public Builder setVideoDuration(int value) {
        copyOnWrite();
        // Stores the duration unchecked.
        instance.setVideoDuration(value);
        return this;
      }
      /**
       * <pre>
       * 视频时长
       * </pre>
       *
       * <code>int32 videoDuration = 3;</code>
       */
      public Builder clearVideoDuration() {
        copyOnWrite();
        instance.clearVideoDuration();
        return this;
      }

      /**
       * <pre>
       * 视频的格式(mp4等)
       * </pre>
       *
       * <code>string videoMediaFormat = 4;</code>
       */
      public String getVideoMediaFormat() {
        return instance.getVideoMediaFormat();
      }
      /**
       * <pre>
       * 视频的格式(mp4等)
       * </pre>
       *
       * <code>string videoMediaFormat = 4;</code>
       */
      public ByteString
          getVideoMediaFormatBytes() {
        return instance.getVideoMediaFormatBytes();
      }
      /**
       * <pre>
       * 视频的格式(mp4等)
       * </pre>
       *
       * <code>string videoMediaFormat = 4;</code>
       */
      public Builder setVideoMediaFormat(
          String value) {
        copyOnWrite();
        // Stores the format; null throws.
        instance.setVideoMediaFormat(value);
        return this;
      }
      /**
       * <pre>
       * 视频的格式(mp4等)
       * </pre>
       *
       * <code>string videoMediaFormat = 4;</code>
       */
      public Builder clearVideoMediaFormat() {
        copyOnWrite();
        instance.clearVideoMediaFormat();
        return this;
      }
      /**
       * <pre>
       * 视频的格式(mp4等)
       * </pre>
       *
       * <code>string videoMediaFormat = 4;</code>
       */
      public Builder setVideoMediaFormatBytes(
          ByteString value) {
        copyOnWrite();
        instance.setVideoMediaFormatBytes(value);
        return this;
      }

      /**
       * <pre>
       * 视频的宽度
       * </pre>
       *
       * <code>int32 videoWidth = 5;</code>
       */
      public int getVideoWidth() {
        return instance.getVideoWidth();
      }
      /**
       * <pre>
       * 视频的宽度
       * </pre>
       *
       * <code>int32 videoWidth = 5;</code>
       */
      public Builder setVideoWidth(int value) {
        copyOnWrite();
        // Stores the width unchecked.
        instance.setVideoWidth(value);
        return this;
      }
      /**
       * <pre>
       * 视频的宽度
       * </pre>
       *
       * <code>int32 videoWidth = 5;</code>
       */
      public Builder clearVideoWidth() {
        copyOnWrite();
        instance.clearVideoWidth();
        return this;
      }

      /**
       * <pre>
       * 视频的高度
       * </pre>
       *
       * <code>int32 videoHeight = 6;</code>
       */
      public int getVideoHeight() {
        return instance.getVideoHeight();
      }
      /**
       * <pre>
       * 视频的高度
       * </pre>
       *
       * <code>int32 videoHeight = 6;</code>
       */
      public Builder setVideoHeight(int value) {
        copyOnWrite();
        // Stores the height unchecked.
        instance.setVideoHeight(value);
        return this;
      }
      /**
       * <pre>
       * 视频的高度
       * </pre>
       *
       * <code>int32 videoHeight = 6;</code>
       */
      public Builder clearVideoHeight() {
        copyOnWrite();
        instance.clearVideoHeight();
        return this;
      }

      /**
       * <pre>
       * 视频第一桢截图的宽度(截图)
       * </pre>
       *
       * <code>int32 coverWidth = 7;</code>
       */
      public int getCoverWidth() {
        return instance.getCoverWidth();
      }
      /**
       * <pre>
       * 视频第一桢截图的宽度(截图)
       * </pre>
       *
       * <code>int32 coverWidth = 7;</code>
       */
      public Builder setCoverWidth(int value) {
        copyOnWrite();
        // Stores the cover width unchecked.
        instance.setCoverWidth(value);
        return this;
      }
      /**
       * <pre>
       * 视频第一桢截图的宽度(截图)
       * </pre>
       *
       * <code>int32 coverWidth = 7;</code>
       */
      public Builder clearCoverWidth() {
        copyOnWrite();
        instance.clearCoverWidth();
        return this;
      }

      /**
       * <pre>
       * 视频第一桢截图的高度(截图)
       * </pre>
       *
       * <code>int32 coverHeight = 8;</code>
       */
      public int getCoverHeight() {
        return instance.getCoverHeight();
      }
      /**
       * <pre>
       * 视频第一桢截图的高度(截图)
       * </pre>
       *
       * <code>int32 coverHeight = 8;</code>
       */
      public Builder setCoverHeight(int value) {
        copyOnWrite();
        // Stores the cover height unchecked.
        instance.setCoverHeight(value);
        return this;
      }
      /**
       * <pre>
       * 视频第一桢截图的高度(截图)
       * </pre>
       *
       * <code>int32 coverHeight = 8;</code>
       */
      public Builder clearCoverHeight() {
        copyOnWrite();
        instance.clearCoverHeight();
        return this;
      }

      /**
       * <pre>
       * 视频第一桢截图的缩略图(截图), 返回绝对路径
       * </pre>
       *
       * <code>string coverThumbnailUrl = 9;</code>
       */
      public String getCoverThumbnailUrl() {
        return instance.getCoverThumbnailUrl();
      }
      /**
       * <pre>
       * 视频第一桢截图的缩略图(截图), 返回绝对路径
       * </pre>
       *
       * <code>string coverThumbnailUrl = 9;</code>
       */
      public ByteString
          getCoverThumbnailUrlBytes() {
        return instance.getCoverThumbnailUrlBytes();
      }
      /**
       * <pre>
       * 视频第一桢截图的缩略图(截图), 返回绝对路径
       * </pre>
       *
       * <code>string coverThumbnailUrl = 9;</code>
       */
      public Builder setCoverThumbnailUrl(
          String value) {
        copyOnWrite();
        // Stores the cover thumbnail URL; null throws.
        instance.setCoverThumbnailUrl(value);
        return this;
      }
      /**
       * <pre>
       * 视频第一桢截图的缩略图(截图), 返回绝对路径
       * </pre>
       *
       * <code>string coverThumbnailUrl = 9;</code>
       */
      public Builder clearCoverThumbnailUrl() {
        copyOnWrite();
        instance.clearCoverThumbnailUrl();
        return this;
      }
      /**
       * <pre>
       * 视频第一桢截图的缩略图(截图), 返回绝对路径
       * </pre>
       *
       * <code>string coverThumbnailUrl = 9;</code>
       */
      public Builder setCoverThumbnailUrlBytes(
          ByteString value) {
        copyOnWrite();
        instance.setCoverThumbnailUrlBytes(value);
        return this;
      }

      /**
       * <pre>
       * 视频第一桢截图的原图(截图), 返回绝对路径
       * </pre>
       *
       * <code>string coverUrl = 10;</code>
       */
      public String getCoverUrl() {
        return instance.getCoverUrl();
      }
      /**
       * <pre>
       * 视频第一桢截图的原图(截图), 返回绝对路径
       * </pre>
       *
       * <code>string coverUrl = 10;</code>
       */
      public ByteString
          getCoverUrlBytes() {
        return instance.getCoverUrlBytes();
      }
      /**
       * <pre>
       * 视频第一桢截图的原图(截图), 返回绝对路径
       * </pre>
       *
       * <code>string coverUrl = 10;</code>
       */
      public Builder setCoverUrl(
          String value) {
        copyOnWrite();
        // Stores the cover URL; null throws.
        instance.setCoverUrl(value);
        return this;
      }
      /**
       * <pre>
       * 视频第一桢截图的原图(截图), 返回绝对路径
       * </pre>
       *
       * <code>string coverUrl = 10;</code>
       */
      public Builder clearCoverUrl() {
        copyOnWrite();
        instance.clearCoverUrl();
        return this;
      }
      /**
       * <pre>
       * 视频第一桢截图的原图(截图), 返回绝对路径
       * </pre>
       *
       * <code>string coverUrl = 10;</code>
       */
      public Builder setCoverUrlBytes(
          ByteString value) {
        copyOnWrite();
        instance.setCoverUrlBytes(value);
        return this;
      }

      /**
       * <pre>
       * 存储方式
       * </pre>
       *
       * <code>int32 storageProvider = 11;</code>
       */
      public int getStorageProvider() {
        return instance.getStorageProvider();
      }
      /**
       * <pre>
       * 存储方式
       * </pre>
       *
       * <code>int32 storageProvider = 11;</code>
       */
      public Builder setStorageProvider(int value) {
        copyOnWrite();
        // Stores any provider number, known or not.
        instance.setStorageProvider(value);
        return this;
      }
      /**
       * <pre>
       * 存储方式
       * </pre>
       *
       * <code>int32 storageProvider = 11;</code>
       */
      public Builder clearStorageProvider() {
        copyOnWrite();
        // Resets the provider number to 0.
        instance.clearStorageProvider();
        return this;
      }
    }
    /**
     * Runtime entry point for VideoMsg's generic operations; the stream-merge branch falls through
     * without a return.
     */
    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // Blank mutable VideoMsg with all defaults.
          return new VideoMsg();
        }
        // Non-null means initialized; none of the eleven fields is required.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Nothing to freeze: ints and immutable Strings only.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Field-by-field combine: in a merge, each non-zero int or non-empty string in other
        // replaces the value here, and zeros or empties in other leave this object's values.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          VideoMsg other = (VideoMsg) arg1;
          videoUrl_ = visitor.visitString(
              !videoUrl_.isEmpty(), videoUrl_,
              !other.videoUrl_.isEmpty(), other.videoUrl_);
          videoSize_ = visitor.visitInt(
              videoSize_ != 0, videoSize_,
              other.videoSize_ != 0, other.videoSize_);
          videoDuration_ = visitor.visitInt(
              videoDuration_ != 0, videoDuration_,
              other.videoDuration_ != 0, other.videoDuration_);
          videoMediaFormat_ = visitor.visitString(
              !videoMediaFormat_.isEmpty(), videoMediaFormat_,
              !other.videoMediaFormat_.isEmpty(), other.videoMediaFormat_);
          videoWidth_ = visitor.visitInt(
              videoWidth_ != 0, videoWidth_,
              other.videoWidth_ != 0, other.videoWidth_);
          videoHeight_ = visitor.visitInt(
              videoHeight_ != 0, videoHeight_,
              other.videoHeight_ != 0, other.videoHeight_);
          coverWidth_ = visitor.visitInt(
              coverWidth_ != 0, coverWidth_,
              other.coverWidth_ != 0, other.coverWidth_);
          coverHeight_ = visitor.visitInt(
              coverHeight_ != 0, coverHeight_,
              other.coverHeight_ != 0, other.coverHeight_);
          coverThumbnailUrl_ = visitor.visitString(
              !coverThumbnailUrl_.isEmpty(), coverThumbnailUrl_,
              !other.coverThumbnailUrl_.isEmpty(), other.coverThumbnailUrl_);
          coverUrl_ = visitor.visitString(
              !coverUrl_.isEmpty(), coverUrl_,
              !other.coverUrl_.isEmpty(), other.coverUrl_);
          storageProvider_ = visitor.visitInt(
              storageProvider_ != 0, storageProvider_,
              other.storageProvider_ != 0, other.storageProvider_);
          if (visitor == MergeFromVisitor.INSTANCE) {
          }
          return this;
        }
        // Reads tags into this object until end of input or a group-end tag; a repeated field
        // keeps its last value.
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Unknown tags, or fields with the wrong wire type, are skipped and dropped.
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10, field 1, the UTF-8 video URL.
                case 10: {
                  String s = input.readStringRequireUtf8();

                  videoUrl_ = s;
                  break;
                }
                // Tag 16, field 2, the size varint.
                case 16: {

                  videoSize_ = input.readInt32();
                  break;
                }
                // Tag 24, field 3, the duration varint.
                case 24: {

                  videoDuration_ = input.readInt32();
                  break;
                }
                // Tag 34, field 4, the UTF-8 format string.
                case 34: {
                  String s = input.readStringRequireUtf8();

                  videoMediaFormat_ = s;
                  break;
                }
                // Tag 40, field 5, the width varint.
                case 40: {

                  videoWidth_ = input.readInt32();
                  break;
                }
                // Tag 48, field 6, the height varint.
                case 48: {

                  videoHeight_ = input.readInt32();
                  break;
                }
                // Tag 56, field 7, the cover width varint.
                case 56: {

                  coverWidth_ = input.readInt32();
                  break;
                }
                // Tag 64, field 8, the cover height varint.
                case 64: {

                  coverHeight_ = input.readInt32();
                  break;
                }
                // Tag 74, field 9, the UTF-8 cover thumbnail URL.
                case 74: {
                  String s = input.readStringRequireUtf8();

                  coverThumbnailUrl_ = s;
                  break;
                }
                // Tag 82, field 10, the UTF-8 cover URL.
                case 82: {
                  String s = input.readStringRequireUtf8();

                  coverUrl_ = s;
                  break;
                }
                // Tag 88, field 11; the raw provider number is stored with no lookup.
                case 88: {
                  int rawValue = input.readInt32();

                  storageProvider_ = rawValue;
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Attaches the partly parsed message and rethrows unchecked.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Plain I/O errors are converted to InvalidProtocolBufferException, then wrapped.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // Also reached by falling out of the stream merge, returning DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Lazy, double-checked creation of the shared parser.
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (VideoMsg.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        // Unhandled operations throw UnsupportedOperationException.
        default:
          throw new UnsupportedOperationException();
      }
    }


    /**
     * Shared immutable template for VideoMsg.
     */
    private static final VideoMsg DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new VideoMsg();
      // Frozen before use so its defaults stay fixed.
      DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Always the same shared object.
     */
    public static VideoMsg getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Volatile for safe publication of the lazily built parser.
     */
    private static volatile Parser<VideoMsg> PARSER;

    /**
     * Returns the cached parser via GET_PARSER.
     */
    public static Parser<VideoMsg> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view of a text body, shared by TextMsg and its Builder.
   */
  public interface TextMsgOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <pre>
     * 文字消息本身
     * </pre>
     *
     * <code>bytes text = 1;</code>
     */
    ByteString getText();
  }
  /**
   * <pre>
   * 文本消息
   * </pre>
   */
  public static final class TextMsg extends
      GeneratedMessageLite<
          TextMsg, TextMsg.Builder> implements
      TextMsgOrBuilder {
    /**
     * The only field starts as ByteString.EMPTY, the same object the VISIT case compares against.
     */
    private TextMsg() {
      text_ = ByteString.EMPTY;
    }
    /**
     * Field 1, length-delimited tag 10.
     */
    public static final int TEXT_FIELD_NUMBER = 1;
    /**
     * Text is held as raw bytes, so no UTF-8 check runs on set or parse; any decoding is left to
     * the reader.
     */
    private ByteString text_;
    /**
     * <pre>
     * 文字消息本身
     * </pre>
     *
     * <code>bytes text = 1;</code>
     */
    public ByteString getText() {
      // Returns the immutable ByteString itself.
      return text_;
    }
    /**
     * <pre>
     * 文字消息本身
     * </pre>
     *
     * <code>bytes text = 1;</code>
     */
    private void setText(ByteString value) {
      // Null throws and text_ keeps its earlier value.
      if (value == null) {
        throw new NullPointerException();
      }

      // Any byte sequence is stored as given, with no length or encoding check.
      text_ = value;
    }
    /**
     * <pre>
     * 文字消息本身
     * </pre>
     *
     * <code>bytes text = 1;</code>
     */
    private void clearText() {

      // Resets to ByteString.EMPTY from the default instance.
      text_ = getDefaultInstance().getText();
    }

    /**
     * Example: 3 bytes of text write tag 10, length 3 and the bytes, 5 bytes in all; empty text
     * writes nothing.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (!text_.isEmpty()) {
        output.writeBytes(1, text_);
      }
    }

    /**
     * Cached in memoizedSerializedSize, with -1 meaning not yet computed.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // A 300-byte text costs 1 + 2 + 300 = 303, since a length of 300 needs a two-byte varint.
      if (!text_.isEmpty()) {
        size += CodedOutputStream.computeBytesSize(1, text_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parses one complete TextMsg; unlike the string-bearing messages, its text is never rejected
     * for bad UTF-8.
     */
    public static TextMsg parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TextMsg parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * All bytes of the array are taken as one message.
     */
    public static TextMsg parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TextMsg parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads the stream to its end as one message.
     */
    public static TextMsg parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static TextMsg parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads one length-prefixed TextMsg and stops after it.
     */
    public static TextMsg parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TextMsg parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Decodes from an already positioned CodedInputStream.
     */
    public static TextMsg parseFrom(CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static TextMsg parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * A builder starting with empty text.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merges prototype into a fresh builder, giving an equal copy.
     */
    public static Builder newBuilder(TextMsg prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * 文本消息
     * </pre>
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          TextMsg, Builder> implements
        TextMsgOrBuilder {
      /**
       * Private, so builders come only from newBuilder or toBuilder.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 文字消息本身
       * </pre>
       *
       * <code>bytes text = 1;</code>
       */
      public ByteString getText() {
        return instance.getText();
      }
      /**
       * <pre>
       * 文字消息本身
       * </pre>
       *
       * <code>bytes text = 1;</code>
       */
      public Builder setText(ByteString value) {
        // Copies the working instance when build() already returned it, then stores the bytes;
        // null throws.
        copyOnWrite();
        instance.setText(value);
        return this;
      }
      /**
       * <pre>
       * 文字消息本身
       * </pre>
       *
       * <code>bytes text = 1;</code>
       */
      public Builder clearText() {
        // Resets the text to ByteString.EMPTY after copying.
        copyOnWrite();
        instance.clearText();
        return this;
      }
    }
    /**
     * Runtime entry point for TextMsg's generic operations; the stream-merge branch falls through
     * without a return.
     */
    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // Blank mutable TextMsg with empty text.
          return new TextMsg();
        }
        // Non-null means initialized; the message has no required field.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Nothing to freeze: the only field is an immutable ByteString.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // In a merge, text in other replaces this text when it is not the ByteString.EMPTY object
        // itself.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          TextMsg other = (TextMsg) arg1;
          text_ = visitor.visitByteString(
              text_ != ByteString.EMPTY, text_,
              other.text_ != ByteString.EMPTY, other.text_);
          if (visitor == MergeFromVisitor.INSTANCE) {
          }
          return this;
        }
        // Reads tags into this object until end of input or a group-end tag; a repeated tag 10
        // leaves the last text read.
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Unknown tags are skipped and dropped.
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 is field 1, length-delimited, read as bytes with no UTF-8 requirement,
                // unlike the string fields of the other messages.
                case 10: {

                  text_ = input.readBytes();
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Attaches the partly parsed message and rethrows unchecked.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Plain I/O errors are converted to InvalidProtocolBufferException, then wrapped.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // Also reached by falling out of the stream merge, returning DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Lazy, double-checked creation of the shared parser.
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (TextMsg.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        // Unhandled operations throw UnsupportedOperationException.
        default:
          throw new UnsupportedOperationException();
      }
    }


    /**
     * Shared immutable template for TextMsg.
     */
    private static final TextMsg DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new TextMsg();
      // Frozen before use so its empty default stays fixed.
      DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Always the same shared object.
     */
    public static TextMsg getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Volatile for safe publication of the lazily built parser.
     */
    private static volatile Parser<TextMsg> PARSER;

    /**
     * Returns the cached parser via GET_PARSER.
     */
    public static Parser<TextMsg> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view of the envelope, shared by YYImMessage and its Builder; it offers the action
   * both as a raw number and as an Action constant.
   */
  public interface YYImMessageOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <pre>
     * Action
     * </pre>
     *
     * <code>.im.Action action = 1;</code>
     */
    int getActionValue();
    /**
     * <pre>
     * Action
     * </pre>
     *
     * <code>.im.Action action = 1;</code>
     */
    Action getAction();

    /**
     * <pre>
     * 内容
     * </pre>
     *
     * <code>bytes content = 2;</code>
     */
    ByteString getContent();
  }
  /**
   * <pre>
   * 客户端使用的统一消息体
   * </pre>
   */
  public static final class YYImMessage extends
      GeneratedMessageLite<
          YYImMessage, YYImMessage.Builder> implements
      YYImMessageOrBuilder {
    /**
     * action_ starts at 0, the number of Action.kLogin, so a fresh envelope reads as kLogin before
     * anything is set.
     */
    private YYImMessage() {
      action_ = 0;
      content_ = ByteString.EMPTY;
    }
    /**
     * Field 1 as a varint, tag 8.
     */
    public static final int ACTION_FIELD_NUMBER = 1;
    /**
     * Stored as the raw number rather than as an Action, so numbers with no constant survive
     * parsing and re-serialization unchanged.
     */
    private int action_;
    /**
     * <pre>
     * Action
     * </pre>
     *
     * <code>.im.Action action = 1;</code>
     */
    public int getActionValue() {
      // Returns the raw number, which may have no Action constant; this is the getter to use when
      // the exact value matters.
      return action_;
    }
    /**
     * <pre>
     * Action
     * </pre>
     *
     * <code>.im.Action action = 1;</code>
     */
    public Action getAction() {
      // Looks the number up and substitutes UNRECOGNIZED for null, so this getter never returns
      // null: 3000 gives kP2PChat, while 7 gives UNRECOGNIZED.
      Action result = Action.forNumber(action_);
      return result == null ? Action.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * Action
     * </pre>
     *
     * <code>.im.Action action = 1;</code>
     */
    private void setActionValue(int value) {
      // No validation: any int, known or not, is stored.
      action_ = value;
    }
    /**
     * <pre>
     * Action
     * </pre>
     *
     * <code>.im.Action action = 1;</code>
     */
    private void setAction(Action value) {
      // A null Action throws and action_ keeps its earlier value.
      if (value == null) {
        throw new NullPointerException();
      }
      // Stores the constant's number; UNRECOGNIZED would store -1.
      action_ = value.getNumber();
    }
    /**
     * <pre>
     * Action
     * </pre>
     *
     * <code>.im.Action action = 1;</code>
     */
    private void clearAction() {

      // Resets to 0, which getAction reads back as kLogin.
      action_ = 0;
    }

    /**
     * Field 2, length-delimited tag 18.
     */
    public static final int CONTENT_FIELD_NUMBER = 2;
    /**
     * Opaque bytes; nothing in this class interprets them, whatever the action.
     */
    private ByteString content_;
    /**
     * <pre>
     * 内容
     * </pre>
     *
     * <code>bytes content = 2;</code>
     */
    public ByteString getContent() {
      // Returns the immutable ByteString itself.
      return content_;
    }
    /**
     * <pre>
     * 内容
     * </pre>
     *
     * <code>bytes content = 2;</code>
     */
    private void setContent(ByteString value) {
      // Null throws and the content keeps its earlier value.
      if (value == null) {
        throw new NullPointerException();
      }

      content_ = value;
    }
    /**
     * <pre>
     * 内容
     * </pre>
     *
     * <code>bytes content = 2;</code>
     */
    private void clearContent() {

      // Resets to ByteString.EMPTY from the default instance.
      content_ = getDefaultInstance().getContent();
    }

    /**
     * Example: action kP2PChat with 5 content bytes writes tag 8, a two-byte varint for 3000, tag
     * 18, length 5 and the bytes, 10 bytes in all.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // kLogin's number is 0, the unset value, so a kLogin envelope carries no action field at
      // all; the receiver still gets kLogin because the absent field decodes to 0.
      if (action_ != Action.kLogin.getNumber()) {
        output.writeEnum(1, action_);
      }
      if (!content_.isEmpty()) {
        output.writeBytes(2, content_);
      }
    }

    /**
     * Cached in memoizedSerializedSize, with -1 meaning not yet computed.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // computeEnumSize(1, 5201) is 1 + 2 = 3 bytes; a stored -1 would cost 1 + 10 = 11.
      if (action_ != Action.kLogin.getNumber()) {
        size += CodedOutputStream.computeEnumSize(1, action_);
      }
      if (!content_.isEmpty()) {
        size += CodedOutputStream.computeBytesSize(2, content_);
      }
      // Stores the total for later calls.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parses one complete envelope; the content bytes are taken as they are, with no check.
     */
    public static YYImMessage parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static YYImMessage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * All bytes of the array are taken as one envelope.
     */
    public static YYImMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static YYImMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads the stream to its end as one envelope.
     */
    public static YYImMessage parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static YYImMessage parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads one length-prefixed envelope and stops after it, so several envelopes can be read in
     * turn from one stream.
     */
    public static YYImMessage parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static YYImMessage parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Decodes from an already positioned CodedInputStream.
     */
    public static YYImMessage parseFrom(CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static YYImMessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * A builder starting with action 0, that is kLogin, and empty content.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merges prototype into a fresh builder, giving an equal copy; a kLogin action in prototype
     * matches the builder's own 0.
     */
    public static Builder newBuilder(YYImMessage prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * 客户端使用的统一消息体
     * </pre>
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          YYImMessage, Builder> implements
        YYImMessageOrBuilder {
      /**
       * Private, so builders come only from newBuilder or toBuilder.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * Action
       * </pre>
       *
       * <code>.im.Action action = 1;</code>
       */
      public int getActionValue() {
        // Raw number from the working instance, possibly one with no constant.
        return instance.getActionValue();
      }
      /**
       * <pre>
       * Action
       * </pre>
       *
       * <code>.im.Action action = 1;</code>
       */
      public Builder setActionValue(int value) {
        // Lets callers set numbers with no constant, which getActionValue returns as given and
        // getAction reports as UNRECOGNIZED.
        copyOnWrite();
        instance.setActionValue(value);
        return this;
      }
      /**
       * <pre>
       * Action
       * </pre>
       *
       * <code>.im.Action action = 1;</code>
       */
      public Action getAction() {
        // Never null; unknown numbers come back as UNRECOGNIZED.
        return instance.getAction();
      }
      /**
       * <pre>
       * Action
       * </pre>
       *
       * <code>.im.Action action = 1;</code>
       */
      public Builder setAction(Action value) {
        // Null throws in the message setter after the copy step, leaving the action unchanged.
        copyOnWrite();
        instance.setAction(value);
        return this;
      }
      /**
       * <pre>
       * Action
       * </pre>
       *
       * <code>.im.Action action = 1;</code>
       */
      public Builder clearAction() {
        // Resets the action to 0, read back as kLogin.
        copyOnWrite();
        instance.clearAction();
        return this;
      }

      /**
       * <pre>
       * 内容
       * </pre>
       *
       * <code>bytes content = 2;</code>
       */
      public ByteString getContent() {
        return instance.getContent();
      }
      /**
       * <pre>
       * 内容
       * </pre>
       *
       * <code>bytes content = 2;</code>
       */
      public Builder setContent(ByteString value) {
        // Null content throws in the message setter.
        copyOnWrite();
        instance.setContent(value);
        return this;
      }
      /**
       * <pre>
       * 内容
       * </pre>
       *
       * <code>bytes content = 2;</code>
       */
      public Builder clearContent() {
        // Resets the content to ByteString.EMPTY after copying.
        copyOnWrite();
        instance.clearContent();
        return this;
      }
    }
    /**
     * Runtime entry point for the envelope's generic operations; the stream-merge branch falls
     * through without a return.
     */
    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // Blank mutable envelope with action 0 and empty content.
          return new YYImMessage();
        }
        // Non-null means initialized; neither field is required.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Nothing to freeze: an int and an immutable ByteString.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // An action of 0 counts as unset, so merging an envelope whose action is kLogin never
        // overwrites a non-zero action already present.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          YYImMessage other = (YYImMessage) arg1;
          action_ = visitor.visitInt(
              action_ != 0, action_,
              other.action_ != 0, other.action_);
          // Content counts as set unless it is the ByteString.EMPTY object itself.
          content_ = visitor.visitByteString(
              content_ != ByteString.EMPTY, content_,
              other.content_ != ByteString.EMPTY, other.content_);
          if (visitor == MergeFromVisitor.INSTANCE) {
          }
          return this;
        }
        // Reads tags into this object until end of input or a group-end tag; a repeated action or
        // content keeps its last value.
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Unknown tags are skipped and dropped.
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 8 is field 1 as a varint; readEnum returns the raw number, which is stored
                // even when Action has no constant for it.
                case 8: {
                  int rawValue = input.readEnum();

                  action_ = rawValue;
                  break;
                }
                // Tag 18 is field 2; the bytes are stored with no check on their contents.
                case 18: {

                  content_ = input.readBytes();
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Attaches the partly parsed envelope and rethrows unchecked.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Plain I/O errors are converted to InvalidProtocolBufferException, then wrapped.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // Also reached by falling out of the stream merge, returning DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Lazy, double-checked creation of the shared parser.
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (YYImMessage.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        // Unhandled operations throw UnsupportedOperationException.
        default:
          throw new UnsupportedOperationException();
      }
    }


    /**
     * Shared immutable template for the envelope; its action is 0 and its content empty.
     */
    private static final YYImMessage DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new YYImMessage();
      // Frozen before use so its defaults stay fixed.
      DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Always the same shared object.
     */
    public static YYImMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Volatile for safe publication of the lazily built parser.
     */
    private static volatile Parser<YYImMessage> PARSER;

    /**
     * Returns the cached parser via GET_PARSER.
     */
    public static Parser<YYImMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
