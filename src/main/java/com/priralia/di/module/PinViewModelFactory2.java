/*
 * Produces a PagedView by calling PostDetailsModule.newPostPresenter with nine values drawn from
 * providers: a ChatCallback, a PinViewModel.Category, five more callback types and two Strings.
 * Every provider is asked once per get call, in parameter order. A null presenter is turned into a
 * NullPointerException. The constructor and create only store references, so no dependency is
 * built until get runs.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.BlockCallback;
import com.priralia.domain.callbacks.ChatCallback;
import com.priralia.domain.callbacks.ConnectCallback;
import com.priralia.domain.callbacks.ProfileUpdateCallback;
import com.priralia.domain.callbacks.ReportCallback;
import com.priralia.domain.callbacks.ReportUserCallback;
import com.priralia.mvp.view.PagedView;
import com.priralia.mvp.viewmodels.PinViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PinViewModelFactory2 implements Factory<PagedView> {
  private final PostDetailsModule module;

  /**
   * Field names do not match their types (filter holds ReportUserCallback, sort ReportCallback,
   * header BlockCallback, footer ProfileUpdateCallback, label ConnectCallback); only the position
   * each takes in the newPostPresenter call matters.
   */
  private final Provider<ChatCallback> source;
  private final Provider<PinViewModel.Category> category;
  private final Provider<ReportUserCallback> filter;
  private final Provider<ReportCallback> sort;
  private final Provider<BlockCallback> header;
  private final Provider<ProfileUpdateCallback> footer;
  private final Provider<ConnectCallback> label;
  /**
   * title and subtitle are both Provider<String>, so the type cannot tell them apart: title
   * becomes newPostPresenter's eighth argument and subtitle its ninth.
   */
  private final Provider<String> title;
  private final Provider<String> subtitle;

  public PinViewModelFactory2(
      PostDetailsModule module,
      Provider<ChatCallback> source,
      Provider<PinViewModel.Category> category,
      Provider<ReportUserCallback> filter,
      Provider<ReportCallback> sort,
      Provider<BlockCallback> header,
      Provider<ProfileUpdateCallback> footer,
      Provider<ConnectCallback> label,
      Provider<String> title,
      Provider<String> subtitle) {
    // Checked only when assertions are enabled; otherwise the arguments are stored as given.
    assert module != null;
    this.module = module;
    assert source != null;
    this.source = source;
    assert category != null;
    this.category = category;
    assert filter != null;
    this.filter = filter;
    assert sort != null;
    this.sort = sort;
    assert header != null;
    this.header = header;
    assert footer != null;
    this.footer = footer;
    assert label != null;
    this.label = label;
    assert title != null;
    this.title = title;
    assert subtitle != null;
    this.subtitle = subtitle;
  }

  @Override
  public PagedView get() {
    // The argument order here must match newPostPresenter's parameters; swapping title and
    // subtitle would still compile because both are Strings.
    return Preconditions.checkNotNull(
        module.newPostPresenter(source.get(), category.get(), filter.get(), sort.get(), header.get(), footer.get(), label.get(), title.get(), subtitle.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PagedView> create(PostDetailsModule module, Provider<ChatCallback> source, Provider<PinViewModel.Category> category, Provider<ReportUserCallback> filter, Provider<ReportCallback> sort, Provider<BlockCallback> header, Provider<ProfileUpdateCallback> footer, Provider<ConnectCallback> label, Provider<String> title, Provider<String> subtitle) {
    return new PinViewModelFactory2(module, source, category, filter, sort, header, footer, label, title, subtitle);
  }
}
