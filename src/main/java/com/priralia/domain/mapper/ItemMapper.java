package com.priralia.domain.mapper;

import com.a.a.h;
import com.priralia.mvp.viewmodels.MessageViewModel;
import com.priralia.mvp.viewmodels.SentMessageViewModel;
import com.priralia.mvp.viewmodels.SimpleMessageViewModel;
import com.priralia.sdk.chat.data.remote.model.Message;
import com.priralia.sdk.converter.Converter;

public class ItemMapper implements Converter<h<Message>, MessageViewModel> {
    @Override
    public MessageViewModel convert(final h<Message> wrapper) {
        MessageViewModel item;
        if (wrapper.c().isSimple()) {
            item = new SimpleMessageViewModel();
        } else {
            item = new SentMessageViewModel();
        }
        item.setContent(wrapper.c().getContent());
        item.setTime(wrapper.c().getTime());
        return item;
    }
}
