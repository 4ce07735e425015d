/*
 * Keeps a local set of users the signed-in account has blocked, and tells registered listeners
 * when that set or someone else's block on this account changes. openService fills the set from
 * the server through RPCGetBlackList. block and unblock send RPCBlockUser or RPCUnblockUser over
 * the Channel and change the set only on the RPC's success path. parse applies added and removed
 * notifications pushed through MQService, which initService registers this object with. Every
 * listener callback is posted to DispatchQueue.main, while addListener and removeListener change
 * the observer set on HMRContext.work.
 */
package com.syroren.im._internals.blacklist;

import android.support.annotation.af;

import com.google.protobuf.InvalidProtocolBufferException;
import com.syroren.im.HMR;
import com.syroren.im._internals.HMRContext;
import com.syroren.im._internals.log.Log;
import com.syroren.im._internals.log.trace.Trace;
import com.syroren.im._internals.proto.BuddyOuterClass;
import com.syroren.im._internals.proto.Im;
import com.syroren.im._internals.proto.Pull;
import com.syroren.im._internals.shared.DispatchQueue;
import com.syroren.im._internals.shared.ServiceProvider;
import com.syroren.im.model.completion.Completion;
import com.syroren.im.model.completion.CompletionArg;
import com.syroren.im.model.id.Identifiable;
import com.syroren.im.model.id.User;
import com.syroren.im.service.BlacklistService;
import com.syroren.im.service.Channel;
import com.syroren.im.service.MQService;
import com.syroren.im.service.UploadService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

final public class BlacklistServiceImpl implements ServiceProvider.Service, BlacklistService, MQService.MsgParser {
    private final static String TAG = "BlacklistService";
    /**
     * Duplicates collapse by User equality, so add returns false for a user already present and
     * blockUser then sends no callbacks.
     */
    private final Set<User> blockedUsers = new HashSet<>();
    /**
     * Copy-on-write, so the main-queue loops can iterate while listeners are added or removed on
     * the work queue without a ConcurrentModificationException.
     */
    private final Set<BlacklistListener> observers = new CopyOnWriteArraySet<>();

    @Override
    public void addListener(@af BlacklistListener listener) {
        HMRContext.work.async(() -> {
            observers.add(listener);
            Log.i(
                TAG,
                Trace.once()
                        .method("addListener")
                        .info("listener", listener.getClass().getSimpleName())
                        .info("size", observers.size())
            );
            // Sends the current snapshot to every observer, the new one included, so a listener
            // added after openService still learns the existing blacklist.
            notifyBlacklistChanged();
        });
    }

    @Override
    public void block(@af User user, @af Completion completion) {
        // When the state is not Opened or the current user is anonymous, the call fails with error
        // 1011 and no RPC is sent.
        if (HMR.getState() != HMR.State.Opened || HMR.getMe().isAnonymous()) {
            completion.dispatchFailure(new com.syroren.im.Error(1011, "User not login, or using anonymous mode"));
            return;
        }
        // blockUser is attached through beforeSuccess, tying the local update to the RPC's success
        // path; RPCBlockUser's error path only dispatches the failure.
        ServiceProvider.get(Channel.class).run(new RPCBlockUser(user, completion.beforeSuccess(()-> blockUser(user))));
    }

    @Override
    public void closeService() {
        // Only the blocked set is cleared; observers stay registered and receive no update here.
        blockedUsers.clear();
    }

    @Override
    public Class[] inherentDynamicDependencies() {
        return new Class[]{UploadService.class, Channel.class};
    }

    @Override
    public void initService() {
        HMR.getService(MQService.class).registerMsgParser(this);
    }

    @Override
    public void isBlocked(@af User user, CompletionArg<Boolean> completion) {
        if (HMR.getState() != HMR.State.Opened || HMR.getMe().isAnonymous()) {
            completion.dispatchFailure(new com.syroren.im.Error(1011, "User not login, or using anonymous mode"));
            return;
        }
        // Answered from the local set alone, with no server call, so the result reflects what
        // openService loaded plus later changes.
        completion.dispatchSuccess(blockedUsers.contains(user));
    }

    @Override
    public void listBlacklist(CompletionArg<List<User>> completion) {
        if (HMR.getState() != HMR.State.Opened || HMR.getMe().isAnonymous()) {
            completion.dispatchFailure(new com.syroren.im.Error(1011, "User not login, or using anonymous mode"));
            return;
        }
        // A copy, so callers cannot change the internal set; its order follows HashSet iteration
        // and is unspecified.
        completion.dispatchSuccess(new ArrayList<>(blockedUsers));
    }

    @Override
    public void openService(@af Completion completion) {
        // needless to connect to server for anonymous
        if (!HMR.getMe().isAnonymous()) {
            // Server entries are merged with addAll without clearing first, so any users already
            // in the set remain.
            final RPCGetBlackList rpc = new RPCGetBlackList(new CompletionArg<List<User>>().onSuccess(list -> {
                blockedUsers.addAll(list);
                notifyBlacklistChanged();
            }));
            ServiceProvider.get(Channel.class).run(rpc);
        }
        // Success is dispatched at once, without waiting for the blacklist RPC, whose failure does
        // not reach this completion.
        completion.dispatchSuccess();
    }

    @Override
    public void parse(Pull.Msg msg) throws InvalidProtocolBufferException {
        // Any other action is ignored here.
        if (msg.getAction() == Im.Action.kNotifyBlacklistAddedRequest) {
            handleAddingMessage(msg);
        } else if (msg.getAction() == Im.Action.kNotifyBlacklistRemovedRequest) {
            handleRemovingMessage(msg);
        }
    }

    @Override
    public Class[] plantingDynamicDependencies() {
        return new Class[]{MQService.class};
    }

    @Override
    public void removeListener(@af BlacklistListener listener) {
        // No update is sent after removal, since the removed listener would no longer receive it.
        HMRContext.work.async(() -> {
            observers.remove(listener);
            Log.i(
                TAG,
                Trace.once()
                    .method("removeListener")
                    .info("listener", listener.getClass().getSimpleName())
                    .info("size", observers.size())
            );
        });
    }

    @Override
    public Class[] staticDependencies() {
        return new Class[]{MQService.class};
    }

    @Override
    public void unblock(@af User user, @af Completion completion) {
        if (HMR.getState() != HMR.State.Opened || HMR.getMe().isAnonymous()) {
            completion.dispatchFailure(new com.syroren.im.Error(1011, "User not login, or using anonymous mode"));
            return;
        }
        ServiceProvider.get(Channel.class).run(new RPCUnblockUser(user, completion.beforeSuccess(() -> unblockUser(user))));
    }

    private void blockUser(User user) {
        // add returns false for a user already blocked, so the same uid arriving from both an RPC
        // success and a push notification triggers callbacks only once.
        if (blockedUsers.add(user)) {
            DispatchQueue.main.async(() -> {
                for (BlacklistListener listener : observers) {
                    listener.onBlockUser(user);
                }
            });
            // Queued after the per-user callback, so on the main queue listeners see onBlockUser
            // before onUpdateBlacklist.
            notifyBlacklistChanged();
        }
    }

    private void handleAddingMessage(Pull.Msg message) throws InvalidProtocolBufferException {
        // Content is parsed as protobuf; malformed bytes raise InvalidProtocolBufferException out
        // through parse.
        final BuddyOuterClass.NotifyBlacklistAddedRequest request = BuddyOuterClass.NotifyBlacklistAddedRequest.newBuilder().mergeFrom(message.getContent()).build();
        final User initiator = new User(request.getInitiateUid());
        final User addedUser = new User(request.getAddedUid());
        if (Identifiable.equals(initiator, HMR.getMe())) { // current user has blocked added user
            blockUser(addedUser);
        } else {
            // When another user initiated, only a blocked-by event is sent; the added uid is not
            // compared to the current user and the set is untouched.
            notifyBlockedBy(initiator);
        }
    }

    private void handleRemovingMessage(Pull.Msg message) throws InvalidProtocolBufferException {
        final BuddyOuterClass.NotifyBlacklistRemovedRequest request = BuddyOuterClass.NotifyBlacklistRemovedRequest.newBuilder().mergeFrom(message.getContent()).build();
        final User initiator = new User(request.getInitiateUid());
        final User removedUser = new User(request.getRemovedUid());
        if (Identifiable.equals(initiator, HMR.getMe())) { // current user has unblocked removed user
            // Same rule as adding: only changes made by the current user touch the local set.
            unblockUser(removedUser);
        } else {
            notifyUnblockedBy(initiator);
        }
    }

    private void notifyBlacklistChanged() {
        // The snapshot is taken on the calling thread, so all listeners in this dispatch get the
        // same list even if the set changes before the main queue runs.
        final List<User> list = new ArrayList<>(blockedUsers);
        DispatchQueue.main.async(() -> {
            for (BlacklistListener listener : observers) {
                listener.onUpdateBlacklist(list);
            }
        });
    }

    private void notifyBlockedBy(User user) {
        DispatchQueue.main.async(() -> {
            for (BlacklistListener listener : observers) {
                listener.onBlockedByUser(user);
            }
        });
    }

    private void notifyUnblockedBy(User user) {
        DispatchQueue.main.async(() -> {
            for (BlacklistListener listener : observers) {
                listener.onUnblockedByUser(user);
            }
        });
    }

    private void unblockUser(User user) {
        // Mirrors blockUser: remove returns false when the user was not in the set, and then no
        // callbacks or list update are sent.
        if (blockedUsers.remove(user)) {
            DispatchQueue.main.async(() -> {
                for (BlacklistListener listener : observers) {
                    listener.onUnblockUser(user);
                }
            });
            notifyBlacklistChanged();
        }
    }
}
