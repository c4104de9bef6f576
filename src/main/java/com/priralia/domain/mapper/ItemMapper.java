/*
 * Maps a stored chat message record to a view model. Simple messages become SimpleMessageViewModel
 * and all others SentMessageViewModel, with content and time copied over.
 */
package com.priralia.domain.mapper;

import com.datastore.core.Record;
import com.priralia.mvp.viewmodels.MessageViewModel;
import com.priralia.mvp.viewmodels.SentMessageViewModel;
import com.priralia.mvp.viewmodels.SimpleMessageViewModel;
import com.priralia.sdk.data.chat.local.model.Message;
import com.priralia.sdk.converter.Converter;

public class ItemMapper implements Converter<Record<Message>, MessageViewModel> {
    @Override
    public MessageViewModel convert(final Record<Message> wrapper) {
        MessageViewModel item;
        // The record's value must be non-null, since it is read three times without a check.
        if (wrapper.getValue().isSimple()) {
            item = new SimpleMessageViewModel();
        } else {
            item = new SentMessageViewModel();
        }
        item.setContent(wrapper.getValue().getContent());
        item.setTime(wrapper.getValue().getTime());
        return item;
    }
}
