/*
 * Serves history (roaming) message fetches. fetchMessages checks the SDK state and its arguments,
 * clamps the paging clauses, then hands an RPCFetchRemoteMessage to the Channel service, and the
 * response is turned into a FetchingResult for the caller. Channel is declared as an inherent
 * dynamic dependency, and opening the service needs no setup, so the open completion succeeds at
 * once.
 */
package com.syroren.im._internals.roaming;

import android.support.annotation.af;

import com.syroren.im.Error;
import com.syroren.im.HMR;
import com.syroren.im._internals.chatsvc.MessageParser;
import com.syroren.im._internals.log.Log;
import com.syroren.im._internals.log.trace.Trace;
import com.syroren.im._internals.proto.History;
import com.syroren.im._internals.shared.ServiceProvider;
import com.syroren.im._internals.shared.ServiceProvider$Service$$CC;
import com.syroren.im.model.chat.Message;
import com.syroren.im.model.chat.store.FetchingClauses;
import com.syroren.im.model.chat.store.FetchingResult;
import com.syroren.im.model.completion.Completion;
import com.syroren.im.model.completion.CompletionArg;
import com.syroren.im.model.completion.CompletionUtils$$CC;
import com.syroren.im.model.id.Identifiable;
import com.syroren.im.service.Channel;
import com.syroren.im.service.RoamingService;

import java.util.ArrayList;
import java.util.List;

public class RoamingServiceImpl implements ServiceProvider.Service, RoamingService {

    private static final String TAG = "RoamingServiceImpl";

    @Override
    public void initService() {

    }

    @Override
    public void openService(@af Completion completion) {
        // Reports success immediately; there is no state to prepare before fetches can run.
        CompletionUtils$$CC.dispatchSuccess$$STATIC$$(completion);
    }

    @Override
    public void closeService() {

    }

    @Override
    public Class[] staticDependencies() {
        return ServiceProvider$Service$$CC.staticDependencies(this);
    }

    @Override
    public Class[] inherentDynamicDependencies() {
        // Channel is required because every accepted fetch is sent through it.
        return new Class[]{Channel.class};
    }

    @Override
    public Class[] plantingDynamicDependencies() {
        return ServiceProvider$Service$$CC.plantingDynamicDependencies(this);
    }

    //===========================================roaming service interface===================================================


    @Override
    public void fetchMessages(Identifiable target, FetchingClauses clauses, CompletionArg<FetchingResult> arg) {
        Error err = null;

        // The argument checks below run after this one and overwrite err, so a null argument is
        // reported as 1002 even when the SDK is also closed or anonymous.
        if (HMR.getState() != HMR.State.Opened || HMR.getMe().isAnonymous()) {
            err = new Error(1011, "Hummer not open, or using anonymous mode");
        }

        if (clauses == null) {
            err = new Error(1002, "clauses should not be null");
        } else if (target == null) {
            err = new Error(1002, "<target> should not be null");
        }

        if (err != null) {
            Log.e(TAG, Trace.once().method("fetchRambleMessages").msg(err.toString()));
            // Failures return to the caller through arg and no request is sent.
            CompletionUtils$$CC.dispatchFailure$$STATIC$$(arg, err);
        } else {
            // Clauses are normalised in place, so the caller's object keeps these defaults
            // afterwards.
            if (clauses.getBeforeTimestamp() == null) {
                clauses.setBeforeTimestamp(0L);
            }
            // Limit is clamped to 1..100: null or 250 become 100, 0 or -5 become 1, and 42 stays
            // 42.
            if (clauses.getLimit() == null || clauses.getLimit() > 100) {
                clauses.setLimit(100);
            } else if (clauses.getLimit() < 1) {
                clauses.setLimit(1);
            }

            CompletionArg<History.HistoryResp> completion = new CompletionArg<History.HistoryResp>()
                    .onSuccess(resp -> {
                        List<Message> messages = new ArrayList<>();
                        for (History.HistoryMsg rambleMsg : resp.getMsgsList()) {
                            // History entries that the parser cannot turn into a Message are
                            // dropped, so the result can hold fewer messages than the response.
                            if (parseMsg(rambleMsg) != null) {
                                messages.add(parseMsg(rambleMsg));
                            }
                        }

                        FetchingResult result = new FetchingResult();
                        // Paging state is passed through from the server so the caller can request
                        // the next page.
                        result.setHasMore(resp.getHasMore());
                        result.setNextTimestamp(resp.getNextTimestamp());
                        result.setMessages(messages);
                        CompletionUtils$$CC.dispatchSuccess$$STATIC$$(arg, result);
                    })
                    .onFailure(e -> CompletionUtils$$CC.dispatchFailure$$STATIC$$(arg, e));

            Channel channel = HMR.getService(Channel.class);
            // The completion above runs when the channel finishes the request; its errors go
            // straight to arg.
            channel.run(new RPCFetchRemoteMessage(target, clauses, completion));
        }
    }

    /**
     * parse history msg to chat message
     */
    private Message parseMsg(History.HistoryMsg rambleMsg) {
        // Builds a Message from the entry's content, timestamp and action; a null return means the
        // entry is skipped.
        return MessageParser.parseContent(rambleMsg.getContent(), rambleMsg.getTimestamp(), rambleMsg.getAction());
    }

}
