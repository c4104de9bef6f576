/*
 * Shows the user's chat conversations in a list and opens a conversation when a row is tapped. The
 * injector supplies the presenter and the adapter, so it must run before either is used. The
 * presenter is started on every resume and pushes rows back through showChats, and it drives the
 * loading view through showProgress and showLoading. A view event from the adapter comes back into
 * onChatViewEvent through ChatListItemClickListener.
 */
package com.priralia.activities;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;

import com.priralia.R;
import com.priralia.helpers.Intents;
import com.priralia.injection.ActivityInjector;
import com.priralia.mvp.screens.ChatListView;
import com.priralia.mvp.view.ViewContract;
import com.priralia.mvp.viewmodels.ChatViewModel;

import java.util.List;

import io.nlopez.smartadapters.adapters.RecyclerMultiAdapter;

import org.buraktamturk.loadingview.LoadingView;

public class ChatListActivity extends MasterActivity<ViewContract> implements ChatListView {

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.list)
    RecyclerView list;

    @Bind(R.id.loading)
    LoadingView loading;

    ViewContract presenter;

    RecyclerMultiAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_list);

        // Fills presenter and adapter; attachPresenter and setAdapter below would get null if this
        // ran later.
        ActivityInjector.injectChatList(this);

        setupToolbar(toolbar, true);
        attachPresenter(presenter);

        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        adapter.setViewEventListener(ChatListItemClickListener.create(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only on first creation, so the presenter is started again each
        // time the screen returns to the front.
        presenter.start();
    }

    void onChatViewEvent(int actionId, Object item, int position, View view) {
        // Only action 0 on a ChatViewModel row opens the chat; other action ids or item types are
        // ignored.
        if (actionId == 0 && item instanceof ChatViewModel) {
            ChatViewModel chat = (ChatViewModel) item;
            Intents.openChatMessaging(this, chat.getRemoteId(), chat.getRemoteName(), chat.getRemoteImage(), chat.isBusiness());
        }
    }

    @Override
    public void showChats(List<ChatViewModel> chats) {
        adapter.setItems(chats);
    }

    @Override
    public void showProgress(int message) {
        loading.setText(message);
        loading.setLoading(true);
    }

    /**
     * Turns the loading indicator off.
     */
    @Override
    public void showLoading() {
        loading.setLoading(false);
    }

    /**
     * Every state message given here is shown as an error.
     */
    @Override
    public void setState(int message) {
        showError(getString(message));
    }
}
