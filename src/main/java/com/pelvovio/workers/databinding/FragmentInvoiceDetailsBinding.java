/*
 * Declares the typed view handles and view-model slot for the invoice-details layout, plus the
 * static entry points that create the binding. Every inflate and bind overload ends in the
 * data-binding library with the fragment_invoice_details layout id; overloads without a component
 * pass DataBindingUtil's default component. A concrete subclass supplies setViewModel and the view
 * wiring.
 */
package com.pelvovio.workers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.lihang.ShadowLayout;
import com.pelvovio.workers.R;
import com.pelvovio.workers.page.mine.invoicing.invoice_details.InvoiceDetailsViewModel;

public abstract class FragmentInvoiceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ShadowLayout slSubmit;

  @NonNull
  public final TextView tvText;

  /**
   * Written by the subclass's setViewModel; getViewModel only returns it, so it is null until a
   * model is set.
   */
  @Bindable
  protected InvoiceDetailsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the four views come
   * from the subclass's slot lookup.
   */
  protected FragmentInvoiceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, PDFView pdfView, ShadowLayout slSubmit, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.pdfView = pdfView;
    this.slSubmit = slSubmit;
    this.tvText = tvText;
  }

  public abstract void setViewModel(@Nullable InvoiceDetailsViewModel viewModel);

  @Nullable
  public InvoiceDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentInvoiceDetailsBinding>inflateInternal(inflater, R.layout.fragment_invoice_details, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is unattached and the caller adds it to a
    // hierarchy.
    return ViewDataBinding.<FragmentInvoiceDetailsBinding>inflateInternal(inflater, R.layout.fragment_invoice_details, null, false, component);
  }

  public static FragmentInvoiceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvoiceDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of fragment_invoice_details, since bind looks
    // it up with that layout id.
    return (FragmentInvoiceDetailsBinding)bind(component, view, R.layout.fragment_invoice_details);
  }
}
