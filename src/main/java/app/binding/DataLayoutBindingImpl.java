/*
 * Builds seventeen row bindings from ROW_IDS, hands them with the other views to
 * DataLayoutBinding, and gives each row its icon. setModel and setViewState store their input and
 * ask for a rebind. executeBindings then turns both inputs into one array of seventeen strings and
 * writes each string to its row. ROW_IDS, ROW_ICONS and the values array are matched by index, so
 * a row added or moved in one must be added or moved in all three.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.data.ContentPayload;
import app.data.EmailInfo;
import app.data.Header;
import app.data.Tag;
import app.data.ValueArray;

import com.google.android.gms.internal.ads.lg1;

import java.util.List;

import qr.code.scanner.qr.generator.R;

/**
 * The data layout's binding. The contact model fills the first 14 rows and the e-mail view state the last 3; a row
 * shows only while it has a value.
 */
public final class DataLayoutBindingImpl extends DataLayoutBinding {

  private static final int[] ROW_IDS = {R.id.contact_name, R.id.contact_organization, R.id.contact_title,
      R.id.contact_nickname, R.id.contact_note, R.id.contact_phone, R.id.contact_mobile, R.id.contact_work_phone,
      R.id.contact_fax, R.id.contact_email, R.id.contact_work_email, R.id.contact_url, R.id.contact_address,
      R.id.contact_work_address, R.id.email_address, R.id.email_subject, R.id.email_body};

  // The icon of each row, matching the action the result screen gives it.
  private static final int[] ROW_ICONS = {R.drawable.copy, R.drawable.copy, R.drawable.copy, R.drawable.copy,
      R.drawable.copy, R.drawable.phone, R.drawable.phone, R.drawable.phone, R.drawable.copy, R.drawable.email,
      R.drawable.copy, R.drawable.link, R.drawable.copy, R.drawable.copy, R.drawable.email, R.drawable.copy,
      R.drawable.copy};

  private final ActionItemBinding[] rows;

  /**
   * The rows are built first by a static helper because super must be the first call, and the same
   * array has to reach both super and the rows field.
   */
  public DataLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, rowsOf(bindingComponent, root));
  }

  private DataLayoutBindingImpl(DataBindingComponent bindingComponent, View root, ActionItemBinding[] rows) {
    super(bindingComponent, root, (lg1) root.findViewById(R.id.ad_view),
        (LinearLayout) root.findViewById(R.id.actions_layout), rows[0], rows[1], rows[2], rows[3], rows[4], rows[5],
        rows[6], rows[7], rows[8], rows[9], rows[10], rows[11], rows[12], rows[13], rows[14], rows[15], rows[16],
        (ImageView) root.findViewById(R.id.iv_barcode), (TextView) root.findViewById(R.id.tv_type_format),
        (LinearLayout) root.findViewById(R.id.footer_layout));
    this.rows = rows;
    for (int i = 0; i < rows.length; i++) {
      rows[i].setIcon(root.getContext().getDrawable(ROW_ICONS[i]));
    }
    // Stores the binding as the root's tag under R.id.dataBinding, so code holding only the view
    // can get the binding back.
    root.setTag(R.id.dataBinding, this);
    // Forces a first pass while model and viewState are both null, which hides every row until a
    // setter supplies data.
    invalidateAll();
  }

  private static ActionItemBinding[] rowsOf(DataBindingComponent bindingComponent, View root) {
    ActionItemBinding[] rows = new ActionItemBinding[ROW_IDS.length];
    for (int i = 0; i < rows.length; i++) {
      rows[i] = new ActionItemBindingImpl(bindingComponent, root.findViewById(ROW_IDS[i]));
    }
    return rows;
  }

  @Override
  public void setModel(@Nullable ContentPayload model) {
    // Either setter can be called first; each one rebinds all seventeen rows, using whatever the
    // other setter last stored.
    this.model = model;
    requestRebind();
  }

  @Override
  public void setViewState(@Nullable EmailInfo viewState) {
    this.viewState = viewState;
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  protected void executeBindings() {
    ContentPayload m = model;
    EmailInfo e = viewState;
    Header name = m != null ? m.header : null;
    String[] values = {
        // The name falls back to the first name, then the last name, as in the shared result text.
        name == null ? null : name.formattedName != null ? name.formattedName
            : name.firstName != null ? name.firstName : name.lastName,
        m != null ? m.title : null, m != null ? m.description : null, m != null ? m.footer : null,
        m != null ? m.subtitle : null,
        m != null ? phone(m.tags, 0) : null, m != null ? phone(m.tags, 1) : null, m != null ? phone(m.tags, 2) : null,
        m != null ? m.caption : null,
        m != null && m.links != null && m.links.size() > 0 ? m.links.get(0).address : null,
        m != null && m.links != null && m.links.size() > 1 ? m.links.get(1).address : null,
        m != null && m.labels != null && m.labels.size() > 0 ? m.labels.get(0) : null,
        m != null ? address(m.attachments, 0) : null, m != null ? address(m.attachments, 1) : null,
        e != null ? e.address : null, e != null ? e.subject : null, e != null ? e.body : null};
    for (int i = 0; i < rows.length; i++) {
      rows[i].setText(values[i]);
      // Null and "" both count as empty and hide the row with GONE, which also frees its space;
      // any other text, even spaces, shows it.
      rows[i].getRoot().setVisibility(values[i] == null || values[i].isEmpty() ? View.GONE : View.VISIBLE);
    }
  }

  /**
   * Returns null, which hides the row, when the list is null, has no entry at index, or holds null
   * there; e.g. two tags and index 2 give null.
   */
  private static String phone(List<Tag> phones, int index) {
    return phones != null && phones.size() > index && phones.get(index) != null ? phones.get(index).value : null;
  }

  /**
   * Joins the entry's values with ", ", so ["1 Main St", "Springfield"] gives "1 Main St,
   * Springfield"; an empty values list gives "" and the row hides.
   */
  private static String address(List<ValueArray> addresses, int index) {
    return addresses != null && addresses.size() > index && addresses.get(index) != null
        ? String.join(", ", addresses.get(index).values) : null;
  }
}
