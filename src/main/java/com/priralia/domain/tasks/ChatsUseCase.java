/*
 * Loads the chat list for the current user and turns it into view models in two stages.
 * loadNotifications reads the session user id on an io thread, and fetchChatsByUser then queries
 * the chat store with that id; its ChatsCallback passes the records to onChatsLoaded.
 * onChatsLoaded runs a second pipeline that unwraps each Record, maps each Bucket through
 * toViewModel and collects one list. Both stages deliver results and errors on the Android main
 * thread to onResult and onError, and each keeps its own Subscription field so a new call replaces
 * only the matching earlier one.
 */
package com.priralia.domain.tasks;

import android.util.Log;

import com.datastore.core.Record;
import com.priralia.domain.mapper.UserPinMapper;
import com.priralia.domain.callbacks.NotificationsCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.mvp.viewmodels.ChatViewModel;
import com.priralia.mvp.viewmodels.PinViewModel;
import com.priralia.sdk.chat.ChatStore;
import com.priralia.sdk.data.chat.local.model.Bucket;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.network.priralia.response.search.User;
import com.priralia.sdk.manager.SessionStore;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChatsUseCase extends SubscriptionUseCase<List<ChatViewModel>> implements NotificationsCallback {
    private PriraliaApi2 api;
    private SessionStore session;
    private ChatStore chatCache;
    private UserPinMapper pinMapper;
    private Subscription listSubscription;
    private Subscription refreshSubscription;

    public ChatsUseCase(PriraliaApi2 api, SessionStore session, ChatStore chatCache, UserPinMapper pinMapper) {
        this.api = api;
        this.session = session;
        this.chatCache = chatCache;
        this.pinMapper = pinMapper;
    }

    @Override
    public void loadNotifications(boolean filterIds) {
        // The previous refresh subscription goes to removeSubscription before the field is
        // overwritten; on the first call the field is still null.
        removeSubscription(this.refreshSubscription);

        // defer calls currentUser only at subscription, so the session is read on the io thread
        // each time rather than when the chain is built.
        this.refreshSubscription = Observable.defer(CurrentUserSupplier.create(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ChatsNamedConsumer.create(this, filterIds),
                        ChatsFetchErrorConsumer.create(this));

        addSubscription(this.refreshSubscription);
    }

    /**
     * Observable.just evaluates getUserId immediately, which is why the caller wraps this in
     * defer.
     */
    final Observable currentUser() {
        return Observable.just(session.getSession().getUserId());
    }

    private void loadChatsFromBuckets(List<Record<Bucket>> buckets, boolean filterIds) {
        removeSubscription(this.listSubscription);

        // With an empty bucket list, from completes at once and toList still emits an empty list,
        // so onResult receives [].
        this.listSubscription = Observable.defer(BucketsSupplier.create(buckets))
                .map(ChatContentFunc.getInstance())
                .map(BucketChatFunc.create(this, filterIds))
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ChatsLoadedConsumer.create(this),
                        ChatsBucketErrorConsumer.create(this));

        addSubscription(this.listSubscription);
    }

    private void fetchChats(String searchText, boolean filterIds) {
        chatCache.getChats(searchText, ChatsCallback.create(this, filterIds));
    }

    void fetchChatsByUser(boolean filterIds, String searchText) {
        fetchChats(searchText, filterIds);
    }

    /**
     * A null record list is ignored: neither onResult nor onError is called, and the earlier list
     * subscription stays in place.
     */
    void onChatsLoaded(boolean filterIds, List chats) {
        if (chats != null) {
            loadChatsFromBuckets(chats, filterIds);
        }
    }

    static Observable fromList(List buckets) {
        return Observable.from(buckets);
    }

    // With filterIds set only the unread count is filled in.
    ChatViewModel toViewModel(boolean filterIds, Bucket bucket) {
        // Example: filterIds false also makes one API call for the remote user, while true makes
        // none.
        return filterIds ? toUnreadViewModel(bucket) : toChatViewModel(bucket);
    }

    private ChatViewModel toChatViewModel(Bucket bucket) {
        ChatViewModel result = new ChatViewModel();
        result.setCurrentId(bucket.getCurrentId());
        result.setRemoteId(bucket.getRemoteId());
        result.setLastText(bucket.getLastText());
        result.setLastTime(bucket.getLastTime());
        result.setUnreadCount(bucket.getUnreadCount());

        // Synchronous call made once per bucket on the io thread, one after another, so list time
        // grows with the bucket count.
        User user = api.fetchPlaceById(session.getSessionId(), bucket.getRemoteId());
        // When no user is returned, image, name and business flag stay unset while the bucket
        // fields are still filled.
        if (user != null) {
            PinViewModel userViewModel = pinMapper.convert(user);
            result.setRemoteImage(userViewModel.getImage());
            result.setRemoteName(userViewModel.getName());
            result.setBusiness(userViewModel.isBusinessUser());
        }
        Log.i("priralia-chat", "GetChatsUsecaseImpl fromBucket with " + result + ", " + user);
        return result;
    }

    private ChatViewModel toUnreadViewModel(Bucket bucket) {
        ChatViewModel resultViewModel = new ChatViewModel();
        // A null bucket yields a default view model instead of an exception.
        if (bucket != null) {
            resultViewModel.setUnreadCount(bucket.getUnreadCount());
        }
        Log.i("priralia", "fromBucketGetUnreadCount unreadCount: " + resultViewModel.getUnreadCount());
        return resultViewModel;
    }
}
