/*
 * Declares typed handles for the PDF screen layout: a bottom bar, a clickable text, the included
 * toolbar binding and a PDFView, plus the PdfViewModel slot. Subclasses fill the final fields
 * through the protected constructor and implement setViewModel. Each static factory inflates or
 * binds R.layout.fragment_pdf and falls back to the default binding component.
 */
package com.pelvovio.workers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.pelvovio.workers.R;
import com.pelvovio.workers.page.pdfview.PdfViewModel;

public abstract class FragmentPdfBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBot;

  @NonNull
  public final TextView goComment;

  @NonNull
  public final LayoutToolbarBinding include3;

  /**
   * Despite its name, this field holds a PDFView, not a web view.
   */
  @NonNull
  public final PDFView webView;

  /**
   * Set by the subclass's setViewModel and null until then.
   */
  @Bindable
  protected PdfViewModel mViewModel;

  protected FragmentPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBot, TextView goComment, LayoutToolbarBinding include3, PDFView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBot = clBot;
    this.goComment = goComment;
    this.include3 = include3;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable PdfViewModel viewModel);

  @Nullable
  public PdfViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPdfBinding>inflateInternal(inflater, R.layout.fragment_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and without parent layout params.
    return ViewDataBinding.<FragmentPdfBinding>inflateInternal(inflater, R.layout.fragment_pdf, null, false, component);
  }

  public static FragmentPdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPdfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view was made for fragment_pdf.
    return (FragmentPdfBinding)bind(component, view, R.layout.fragment_pdf);
  }
}
