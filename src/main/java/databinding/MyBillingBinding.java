/*
 * Plain holder: the constructor stores nine views with no lookup or null check, and the purchase
 * screen reads them from the final fields.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;

/**
 * Holds the views of the activity_my_billing layout that the purchase screen uses.
 */
public final class MyBillingBinding {
    public final ConstraintLayout rootView;
    public final CardView cvMonthPurchase;
    public final CardView cvYearPurchase;
    public final FlexboxLayout fbPayButtons;
    public final ImageView ivIcon;
    public final TextView tvAppName;
    public final TextView tvPurchaseDescription;
    public final TextView tvPurchasePrice;
    public final TextView tvPurchasePriceMonth;

    /**
     * Arguments are stored as given; a view missing from the layout arrives as null and fails only
     * where that field is used.
     */
    public MyBillingBinding(ConstraintLayout rootView, CardView cvMonthPurchase, CardView cvYearPurchase,
            FlexboxLayout fbPayButtons, ImageView ivIcon, TextView tvAppName, TextView tvPurchaseDescription,
            TextView tvPurchasePrice, TextView tvPurchasePriceMonth) {
        this.rootView = rootView;
        this.cvMonthPurchase = cvMonthPurchase;
        this.cvYearPurchase = cvYearPurchase;
        this.fbPayButtons = fbPayButtons;
        this.ivIcon = ivIcon;
        this.tvAppName = tvAppName;
        this.tvPurchaseDescription = tvPurchaseDescription;
        this.tvPurchasePrice = tvPurchasePrice;
        this.tvPurchasePriceMonth = tvPurchasePriceMonth;
    }
}
