/*
 * View binding for the full-info screen. inflate builds the activity_full_info layout, finds the
 * bottom menu, thirteen buttons and the data include by id, and wraps them in an instance whose
 * fields are set once at construction. The lookups run inside a labelled block; the first missing
 * view breaks out with its id still held in a local, and that id becomes the resource name in the
 * thrown NullPointerException. The data include is bound through DataBindingUtil, so the data
 * section is driven by data binding while the buttons stay plain view references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;

import qr.code.scanner.qr.generator.R;

import androidx.viewbinding.ViewBindings;

public final class FullInfoBinding {

  @NonNull
  public final MaterialButton btnBook;

  @NonNull
  public final MaterialButton btnCalendar;

  @NonNull
  public final MaterialButton btnCall;

  @NonNull
  public final MaterialButton btnCopy;

  @NonNull
  public final MaterialButton btnEmail;

  @NonNull
  public final MaterialButton btnLink;

  @NonNull
  public final MaterialButton btnLocation;

  @NonNull
  public final MaterialButton btnSaveContact;

  @NonNull
  public final MaterialButton btnSearch;

  @NonNull
  public final MaterialButton btnSendEmail;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final MaterialButton btnUrl;

  @NonNull
  public final MaterialButton btnWifi;

  /**
   * Same object as rootView, because inflate passes the root for both.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final DataLayoutBinding dataBinding;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Takes the root and the container separately, although inflate passes the same ConstraintLayout
   * for both.
   */
  public FullInfoBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnBook,
      @NonNull MaterialButton btnCalendar, @NonNull MaterialButton btnCall,
      @NonNull MaterialButton btnCopy, @NonNull MaterialButton btnEmail, @NonNull MaterialButton btnLink,
      @NonNull MaterialButton btnLocation,
      @NonNull MaterialButton btnSaveContact, @NonNull MaterialButton btnSearch,
      @NonNull MaterialButton btnSendEmail, @NonNull MaterialButton btnShare,
      @NonNull MaterialButton btnUrl, @NonNull MaterialButton btnWifi,
      @NonNull ConstraintLayout container, @NonNull DataLayoutBinding dataBinding) {
    this.rootView = rootView;
    this.btnBook = btnBook;
    this.btnCalendar = btnCalendar;
    this.btnCall = btnCall;
    this.btnCopy = btnCopy;
    this.btnEmail = btnEmail;
    this.btnLink = btnLink;
    this.btnLocation = btnLocation;
    this.btnSaveContact = btnSaveContact;
    this.btnSearch = btnSearch;
    this.btnSendEmail = btnSendEmail;
    this.btnShare = btnShare;
    this.btnUrl = btnUrl;
    this.btnWifi = btnWifi;
    this.container = container;
    this.dataBinding = dataBinding;
  }

  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  // The result screen's names for the data binding, the save-contact button and the root that messages show over.
  public final DataLayoutBinding getData() { return dataBinding; }
  public final MaterialButton getBtnAddContact() { return btnSaveContact; }
  public final ConstraintLayout getCoordinator() { return container; }

  @NonNull
  public static FullInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must attach the root itself,
    // for example as an activity's content view.
    View rootView = inflater.inflate(R.layout.activity_full_info, null, false);
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.bottom_menu;
      // The bottom menu must exist for inflate to succeed, but it is not kept in the binding.
      LinearLayout bottomMenu = ViewBindings.findChildViewById(rootView, R.id.bottom_menu);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.btn_book;
      MaterialButton btnBook = ViewBindings.findChildViewById(rootView, R.id.btn_book);
      if (btnBook == null) {
        break missingId;
      }

      id = R.id.btn_calendar;
      MaterialButton btnCalendar = ViewBindings.findChildViewById(rootView, R.id.btn_calendar);
      if (btnCalendar == null) {
        break missingId;
      }

      id = R.id.btn_call;
      MaterialButton btnCall = ViewBindings.findChildViewById(rootView, R.id.btn_call);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      MaterialButton btnCopy = ViewBindings.findChildViewById(rootView, R.id.btn_copy);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_email;
      MaterialButton btnEmail = ViewBindings.findChildViewById(rootView, R.id.btn_email);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.btn_link;
      MaterialButton btnLink = ViewBindings.findChildViewById(rootView, R.id.btn_link);
      if (btnLink == null) {
        break missingId;
      }

      id = R.id.btn_location;
      MaterialButton btnLocation = ViewBindings.findChildViewById(rootView, R.id.btn_location);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btn_save_contact;
      MaterialButton btnSaveContact = ViewBindings.findChildViewById(rootView, R.id.btn_save_contact);
      if (btnSaveContact == null) {
        break missingId;
      }

      id = R.id.btn_search;
      MaterialButton btnSearch = ViewBindings.findChildViewById(rootView, R.id.btn_search);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_send_email;
      MaterialButton btnSendEmail = ViewBindings.findChildViewById(rootView, R.id.btn_send_email);
      if (btnSendEmail == null) {
        break missingId;
      }

      id = R.id.btn_share;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, R.id.btn_share);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_url;
      MaterialButton btnUrl = ViewBindings.findChildViewById(rootView, R.id.btn_url);
      if (btnUrl == null) {
        break missingId;
      }

      id = R.id.btn_wifi;
      MaterialButton btnWifi = ViewBindings.findChildViewById(rootView, R.id.btn_wifi);
      if (btnWifi == null) {
        break missingId;
      }

      // The root itself serves as the container; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.data;
      View data = ViewBindings.findChildViewById(rootView, R.id.data);
      if (data == null) {
        break missingId;
      }
      int defaultValue = DataLayoutBinding.DEFAULT_VALUE;
      // Binds the view that is already inflated instead of inflating data again. The cast relies
      // on R.layout.data producing a DataLayoutBinding subclass.
      DataLayoutBinding dataBinding = (DataLayoutBinding) DataBindingUtil.bind(null, data, R.layout.data);

      return new FullInfoBinding(container, btnBook, btnCalendar, btnCall,
          btnCopy, btnEmail, btnLink, btnLocation, btnSaveContact, btnSearch, btnSendEmail, btnShare, btnUrl, btnWifi,
          container, dataBinding);
    }
    // For example, if btn_wifi is absent, id still equals R.id.btn_wifi, and the message ends with
    // that resource's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
