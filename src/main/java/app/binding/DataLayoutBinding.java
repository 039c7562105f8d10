/*
 * Abstract binding for the data section of the result screen. It holds an ad view, an actions
 * layout, seventeen nested action-row bindings, an icon, a title and a footer layout. It also
 * declares two bound variables that are set through setModel and setViewState. The final accessors
 * at the end give these members contact and email names, so callers can reach each row without
 * knowing its position.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.data.ContentPayload;
import app.data.EmailInfo;

import com.google.android.gms.internal.ads.lg1;

public abstract class DataLayoutBinding extends ViewDataBinding {
  public final ActionItemBinding eighthAction;

  public final ImageView icon;

  public final ActionItemBinding eleventhAction;

  public final LinearLayout actionsLayout;

  public final ActionItemBinding fifteenthAction;

  public final ActionItemBinding fifthAction;

  public final ActionItemBinding firstAction;

  public final ActionItemBinding fourteenthAction;

  public final ActionItemBinding fourthAction;

  public final ActionItemBinding ninthAction;

  public final LinearLayout footerLayout;

  @NonNull
  public final lg1 adView;

  /**
   * Set through setModel, which setContact forwards to.
   */
  public ContentPayload model;

  public final ActionItemBinding secondAction;

  public final ActionItemBinding seventeenthAction;

  public final ActionItemBinding seventhAction;

  public final ActionItemBinding sixteenthAction;

  public final ActionItemBinding sixthAction;

  public final ActionItemBinding tenthAction;

  public final ActionItemBinding thirdAction;

  public final ActionItemBinding thirteenthAction;

  public final TextView title;

  public final ActionItemBinding twelfthAction;

  /**
   * Set through setViewState, which setEmail forwards to.
   */
  public EmailInfo viewState;

  /**
   * Read by FullInfoBinding.inflate.
   */
  public static final int DEFAULT_VALUE = 0;

  public DataLayoutBinding(Object _bindingComponent, View _root, lg1 adView,
      LinearLayout actionsLayout, ActionItemBinding firstAction, ActionItemBinding secondAction,
      ActionItemBinding thirdAction, ActionItemBinding fourthAction, ActionItemBinding fifthAction,
      ActionItemBinding sixthAction, ActionItemBinding seventhAction,
      ActionItemBinding eighthAction, ActionItemBinding ninthAction, ActionItemBinding tenthAction,
      ActionItemBinding eleventhAction, ActionItemBinding twelfthAction,
      ActionItemBinding thirteenthAction, ActionItemBinding fourteenthAction,
      ActionItemBinding fifteenthAction, ActionItemBinding sixteenthAction,
      ActionItemBinding seventeenthAction, ImageView icon, TextView title,
      LinearLayout footerLayout) {
    // Passes 17 as the local field count, the same as the number of nested action-row bindings.
    super(_bindingComponent, _root, 17);
    this.adView = adView;
    this.actionsLayout = actionsLayout;
    this.firstAction = firstAction;
    this.secondAction = secondAction;
    this.thirdAction = thirdAction;
    this.fourthAction = fourthAction;
    this.fifthAction = fifthAction;
    this.sixthAction = sixthAction;
    this.seventhAction = seventhAction;
    this.eighthAction = eighthAction;
    this.ninthAction = ninthAction;
    this.tenthAction = tenthAction;
    this.eleventhAction = eleventhAction;
    this.twelfthAction = twelfthAction;
    this.thirteenthAction = thirteenthAction;
    this.fourteenthAction = fourteenthAction;
    this.fifteenthAction = fifteenthAction;
    this.sixteenthAction = sixteenthAction;
    this.seventeenthAction = seventeenthAction;
    this.icon = icon;
    this.title = title;
    this.footerLayout = footerLayout;
  }

  /**
   * Subclasses implement this; the setContact alias below is final and only forwards here.
   */
  public abstract void setModel(@Nullable ContentPayload model);

  public abstract void setViewState(@Nullable EmailInfo viewState);

  // The result screen's names for the views and setters above.
  public final TextView getTvTypeFormat() { return title; }
  public final LinearLayout getUnknownTable() { return actionsLayout; }
  public final ImageView getIvBarcode() { return icon; }
  /**
   * These aliases are final and only forward, so behaviour changes belong in setModel and
   * setViewState.
   */
  public final void setContact(@Nullable ContentPayload contact) { setModel(contact); }
  public final void setEmail(@Nullable EmailInfo email) { setViewState(email); }
  /**
   * Rows map in order. The first to fifth hold name, organization, title, nickname and note. The
   * sixth to ninth hold phone, mobile, work phone and fax. The tenth to fourteenth hold the two
   * emails, the URL and the two addresses. The fifteenth to seventeenth hold the email address,
   * subject and body.
   */
  public final ActionItemBinding getContactName() { return firstAction; }
  public final ActionItemBinding getContactOrganization() { return secondAction; }
  public final ActionItemBinding getContactTitle() { return thirdAction; }
  public final ActionItemBinding getContactNickname() { return fourthAction; }
  public final ActionItemBinding getContactNote() { return fifthAction; }
  public final ActionItemBinding getContactPhone() { return sixthAction; }
  public final ActionItemBinding getContactMobile() { return seventhAction; }
  public final ActionItemBinding getContactWorkPhone() { return eighthAction; }
  public final ActionItemBinding getContactFax() { return ninthAction; }
  public final ActionItemBinding getContactEmail() { return tenthAction; }
  public final ActionItemBinding getContactWorkEmail() { return eleventhAction; }
  public final ActionItemBinding getContactUrl() { return twelfthAction; }
  public final ActionItemBinding getContactAddress() { return thirteenthAction; }
  public final ActionItemBinding getContactWorkAddress() { return fourteenthAction; }
  public final ActionItemBinding getEmailAddress() { return fifteenthAction; }
  public final ActionItemBinding getEmailSubject() { return sixteenthAction; }
  public final ActionItemBinding getEmailBody() { return seventeenthAction; }
}
