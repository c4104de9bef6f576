/*
 * Loads the messages for a keyword and the signed-in user, marks each read, and delivers them as a
 * time-sorted list with day headers. searchByKeyword reads the session user on an io thread and
 * maps it to its id; on the main thread loadPins asks pinStore for the messages, whose callback
 * runs savePins. savePins stores each record back as read, converts and binds it, sorts by time
 * and groups by date on the computation scheduler, then hands the list to onResult. Lookup errors
 * go through reportError, and processing errors go to onError.
 */
package com.priralia.domain.tasks;

import java.util.ArrayList;
import java.util.List;

import com.datastore.core.Record;
import com.priralia.domain.mapper.ItemMapper;
import com.priralia.domain.callbacks.KeywordSearchCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.mvp.model.ViewModel;
import com.priralia.mvp.viewmodels.MessageViewModel;
import com.priralia.mvp.viewmodels.TimeViewModel;
import com.priralia.sdk.chat.ChatStore;
import com.priralia.sdk.data.chat.local.model.Message;
import com.priralia.sdk.manager.SessionStore;

import org.joda.time.LocalDate;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PinListTask extends SubscriptionUseCase<List<ViewModel>>
    implements KeywordSearchCallback {
  /**
   * The two chains keep separate fields, so searchByKeyword only replaces its own pending chain
   * and savePins only its own.
   */
  private Subscription listSubscription;
  private Subscription saveSubscription;
  private SessionStore api;
  private ChatStore pinStore;
  private ItemMapper dataSource;

  public PinListTask(SessionStore api, ChatStore pinStore, ItemMapper dataSource) {
    this.api = api;
    this.pinStore = pinStore;
    this.dataSource = dataSource;
  }

  @Override public void searchByKeyword(String keyword) {
    removeSubscription(listSubscription);
    // defer makes fetchSession, and so api.getUser(), run at subscribe time on the io scheduler
    // rather than while the chain is built.
    listSubscription = Observable.defer(SessionFetchCallable3.of(this))
        .map(ViewModelMapper.instance())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(PinListErrorAction2.of(this, keyword), ReportErrorAction.of(this));
    addSubscription(listSubscription);
  }

  final Observable fetchSession() {
    return Observable.just(api.getUser());
  }

  /**
   * Takes keyword first and userId second, matching PinListErrorAction2, while fetchPins takes
   * them in the reverse order.
   */
  final void loadPins(String keyword, String userId) {
    fetchPins(userId, keyword);
  }

  private void fetchPins(String userId, String keyword) {
    pinStore.getMessages(userId, keyword, PinListResultCallback.of(this, userId, keyword));
  }

  void savePins(String userId, String keyword, List pins) {
    removeSubscription(saveSubscription);
    // Every stage up to groupByDate, including putPin's putMessage, runs on the computation
    // scheduler; only the final callbacks run on the main thread.
    saveSubscription = Observable.defer(ListSupplier.create(pins))
        .map(PinListFetchCallable.of(this, userId, keyword))
        .map(PinListMapper.of(dataSource))
        .map(PinListStateFunction.of(this, keyword))
        .toSortedList(PinComparator.of(this))
        .map(GroupByDateFunction.of(this))
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(PinListSuccessAction.of(this), PinListErrorAction.of(this));
    addSubscription(saveSubscription);
  }

  static Observable observeList(List pins) {
    return Observable.from(pins);
  }

  Record putPin(String userId, String keyword, Record post) {
    ((Message) post.getValue()).setRead(true);
    pinStore.putMessage(userId, keyword, (Message) post.getValue());
    // Returns the same record so the next map stage can convert it.
    return post;
  }

  MessageViewModel bindMessage(String keyword, MessageViewModel model) {
    model.setMyId(api.getUser().getId());
    model.setOtherId(keyword);
    return model;
  }

  int compareTime(MessageViewModel studentModel, MessageViewModel studentModel2) {
    int result = 0;
    try {
      // Ascending by millis: times 1000 and 2000 give -1, so the earlier message comes first; any
      // exception, such as a null time, leaves 0 and treats the pair as equal.
      result = Long.compare(studentModel.getTime().getMillis(), studentModel2.getTime().getMillis());
    } catch (Exception ignored) {
    }
    return result;
  }

  // Inserts a date header before the first message of each day.
  List<ViewModel> groupByDate(List<MessageViewModel> studentModels) {
    // Holds the days that already have a header; for example, Mon 9:00, Mon 10:00 and Tue 8:00
    // produce header(Mon 9:00), msg, msg, header(Tue 8:00), msg.
    List<LocalDate> dates = new ArrayList<>();
    List<ViewModel> list = new ArrayList<>();
    for (MessageViewModel studentModel : studentModels) {
      LocalDate time = studentModel.getTime().toLocalDate();
      if (!dates.contains(time)) {
        dates.add(time);
        // The header carries the full time of that day's first message, not midnight.
        list.add(new TimeViewModel(studentModel.getTime()));
      }
      list.add(studentModel);
    }
    return list;
  }

  // Delivers the error on the main thread.
  void reportError(Throwable t) {
    // Observable.error emits only onError, so the second subscribe argument, ErrorForwarderB,
    // receives t on the main thread.
    addSubscription(Observable.defer(ErrorObservableCallable.of(t))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(ErrorForwarderA.create(this), ErrorForwarderB.create(this)));
  }

  static Observable errorObservable(Throwable t) {
    return Observable.error(t);
  }

  @Override
  public void onError(Throwable t) {
    super.onError(t);
  }
}
