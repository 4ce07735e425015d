/*
 * Supplies the core service set and its one-time registrations. getServices maps service
 * interfaces to new implementations, reusing the PrefStorage singleton, and initModule logs a
 * welcome table. The nested LoggerService does the real setup in initService: chat content codecs,
 * ID string conversion, chat send and parse extensions, and then two message queue sources on the
 * MQService obtained through HMR.getService. Its openService needs a current user, because it
 * reads that user's id.
 */
package com.syroren.im._internals;

import android.support.annotation.af;

import com.syroren.im.HMR;
import com.syroren.im._internals.blacklist.BlacklistServiceImpl;
import com.syroren.im._internals.chatsvc.ChatServiceImpl;
import com.syroren.im._internals.chatsvc.MessageParser;
import com.syroren.im._internals.chatsvc.RPCSendAppSessionMessage;
import com.syroren.im._internals.chatsvc.RPCSendMessage;
import com.syroren.im._internals.log.Log;
import com.syroren.im._internals.log.trace.Trace;
import com.syroren.im._internals.mq.MQServiceImpl;
import com.syroren.im._internals.mq.Source;
import com.syroren.im._internals.proto.Im;
import com.syroren.im._internals.proto.Pull;
import com.syroren.im._internals.roaming.RoamingServiceImpl;
import com.syroren.im._internals.services.upload.UploadServiceImp;
import com.syroren.im._internals.shared.AsciiTable;
import com.syroren.im._internals.shared.ServiceProvider;
import com.syroren.im.model.chat.Message;
import com.syroren.im.model.chat.PushContent;
import com.syroren.im.model.chat.contents.Audio;
import com.syroren.im.model.chat.contents.Image;
import com.syroren.im.model.chat.contents.Text;
import com.syroren.im.model.completion.Completion;
import com.syroren.im.model.completion.CompletionUtils;
import com.syroren.im.model.id.AppSession;
import com.syroren.im.model.id.Group;
import com.syroren.im.model.id.IDFactory;
import com.syroren.im.model.id.Identifiable;
import com.syroren.im.model.id.User;
import com.syroren.im.service.BlacklistService;
import com.syroren.im.service.Channel;
import com.syroren.im.service.ChatService;
import com.syroren.im.service.MQService;
import com.syroren.im.service.RoamingService;
import com.syroren.im.service.UploadService;
import com.yy.yylogger.b.b;
import com.yy.yylogger.b.c;
import com.yy.yylogger.b_2;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 加载IM的基础模块
 */
public final class SPCoreModuleLoader implements ServiceProvider.ModuleLoader {

    /**
     * 注册聊天消息内容的编码器，所有IM的聊天消息内容编码器在此注册
     */
    private static void registerChatContentCodecs() {
        Text.registerCodecs();
        Image.registerCodecs();
        Audio.registerCodecs();
    }

    private static void registerChatServiceExtensions() {
        // Picks the RPC by endpoint types, in order: user to user uses RPCSendMessage, any sender
        // to an AppSession uses RPCSendAppSessionMessage, and any other pair, such as a message to
        // a Group, gets null.
        ChatServiceImpl.registerSendingExtension(((message, completion) -> {
            if (message.getSender() instanceof User && message.getReceiver() instanceof User ) {
                return new RPCSendMessage(message, completion);
            } else if (message.getReceiver() instanceof AppSession) {
                return new RPCSendAppSessionMessage(message, completion);
            }
            return null;
        }));
        ChatServiceImpl.registerParserExtension(new ChatServiceImpl.ParserExtension() {
            @Override
            public Message parseMessage(Pull.Msg msg) {
                // Builds the message from the pulled record's content, timestamp and action only.
                return MessageParser.parseContent(msg.getContent(), msg.getTimestamp(), msg.getAction());
            }

            @Override
            public Message parseMessage(String convId, String guid, byte[] payload) {
                // Raw conversation payloads are not parsed here; this extension returns null for
                // them.
                return null;
            }

            @Override
            public String toString() {
                return "Core";
            }

            // Maps an OS push message to PushContent, turning a null input into null and
            // converting the payload with toByteArray.
            private PushContent parsePushContent(Im.OsPushMsg pushMsg) {
                if (pushMsg == null) {
                    return null;
                }

                return new PushContent(pushMsg.getTitle(), pushMsg.getContent(),
                        pushMsg.getPayload().toByteArray(), pushMsg.getIcon());
            }
        });
    }

    private static void registerIdExtensions() {
        // 注册IM的ID
        registerUserIdExtension();
    }

    /**
     * 注册用户ID对象
     * <p>
     * ID编码 "user_${id}"
     * ID解码 "^user_\d+$"
     */
    private static void registerUserIdExtension() {
        // Converts between ID objects and strings for three kinds: user_<id>, group_<id> and
        // app_<appId>_<type>; a string that matches none of them gives null.
        IDFactory.registerExtension(new IDFactory.Extension() {
            @Override
            public Identifiable makeId(String idString) {
                Identifiable identifiable = null;

                if (idString.matches("^user_\\d+$")) {
                    // The regex guarantees only digits after the prefix, so substring(5) of
                    // "user_12" yields 12; a digit run too long for a long still makes parseLong
                    // throw.
                    identifiable = new User(Long.parseLong(idString.substring(5)));
                } else if (idString.matches("^group_\\d+$")) {
                    identifiable = new Group(Long.parseLong(idString.substring(6)));
                } else if(idString.contains("app_")) {
                    //  app_${appId}_${type}
                    String[]brk=idString.split("_");
                    // With fewer than three pieces, such as "app_42", the error is logged and
                    // identifiable stays null.
                    if(brk.length< 3)
                    {
                        Log.e(SPCoreModuleLoader.class.getSimpleName(),
                                Trace.once().method("IDFactory.Extension").msg("AppSession").info("error", "[Format error]: format should be app/xxx"));
                    } else {
                        long appId = Long.parseLong(brk[1]);
                        String type =brk[2];
                        identifiable=new AppSession(type,appId);
                    }
                }

                return identifiable;
            }

            @Override
            public String makeString(Identifiable identifiable) {
                String result = null;
                if (identifiable instanceof User) {
                    result = String.format(Locale.US, "%s_%d", "user", identifiable.getId());
                } else if (identifiable instanceof Group) {
                    result = String.format(Locale.US, "%s_%d", "group", identifiable.getId());
                } else if (identifiable instanceof AppSession) {
                    //  app_${appId}_${type}
                    result = String.format(Locale.US,"%s_%d_%s",
                            "app",
                            identifiable.getId(),
                            ((AppSession)identifiable).getType());
                }

                return result;
            }
        });
    }

    private static void showInitMessage() {
        AsciiTable.log(40, "Welcome to Hummer", new String[][]{
                {"version", HMR.getVersion()},
                {"appId", String.valueOf(HMRContext.appId)}
        });
    }

    @Override
    public Map<Class, ServiceProvider.Service> getServices() {
        // An anonymous HashMap subclass filled by an instance initializer. Each call builds new
        // service objects, except PrefStorage, which is the shared singleton, and LoggerService is
        // keyed by its own class.
        return new HashMap<Class, ServiceProvider.Service>() {
            {
                put(BlacklistService.class, new BlacklistServiceImpl());
                put(PrefStorage.class, PrefStorage.storage());
                put(MQService.class, new MQServiceImpl());
                put(ChatService.class, new ChatServiceImpl());
                put(LoggerService.class, new LoggerService());
                put(UploadService.class, new UploadServiceImp());
                put(RoamingService.class, new RoamingServiceImpl());
            }
        };
    }

    @Override
    public void initModule() {
        showInitMessage();
    }

    static class LoggerService implements ServiceProvider.Service {

        @Override
        public void initService() {
            registerChatContentCodecs();
            registerIdExtensions();
            registerChatServiceExtensions();

            // 初始化消息队列service
            MQService mqService = HMR.getService(MQService.class);
            // 注册私有队列
            Source.Private defPrivateSource = new Source.Private(null, null, 1000L * 60 * 5);
            mqService.addSource(new Source(defPrivateSource));
            // 注册共享队列
            Source.Shared defSharedSource = new Source.Shared(1L, null);
            mqService.addSource(new Source(defSharedSource));
        }

        @Override
        public void openService(@af Completion completion) {
            // 使用用户ID作为LoggerService的Key
            long logKey = HMR.getMe().getId();

            // HMR.getMe() must be non-null before this runs. The result callbacks are empty and
            // the completion is dispatched right after the call, so opening reports success
            // without waiting for that result.
            b_2.a(new b(), logKey, new com.yy.yylogger.e.b(), new c.a_2() {
                @Override
                public void success(String s) {
                }

                @Override
                public void failed(int i, int i1, String s) {
                }
            });

            CompletionUtils.dispatchSuccess(completion);
        }

        @Override
        public void closeService() {
            // Close also ignores the callback results.
            b_2.a(new c.b() {
                @Override
                public void success(String s) {

                }

                @Override
                public void failed(int i, int i1, String s) {
                }
            });

        }

        @Override
        public Class[] inherentDynamicDependencies() {
            return new Class[]{Channel.class};
        }
    }
}
