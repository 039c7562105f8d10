/*
 * Handles an end value: parses the shared date text with the shared pattern into the date
 * reference. It then records the value on the activity's result and as the intent's "description"
 * extra, and adds an end-labelled row with a copy button.
 */
package qr.barcode.scanner.activities

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.handlers.DialogActionClickListener
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import qr.code.scanner.qr.generator.R

class EndDateRowBuilder(
    val intent: Intent,
    val layout: LinearLayout,
    val pattern: Ref.ObjectRef<String>,
    val date: Ref.ObjectRef<Date>,
    val dateText: Ref.ObjectRef<String>,
    val activity: FullInfoActivity
) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(it: String) {
        // Parsing runs first here, so text that doesn't match the pattern throws before anything
        // is appended to the result or added to the layout.
        date.element = SimpleDateFormat(pattern.element).parse(dateText.element) as Date
        activity.appendToResult(it)
        intent.putExtra("description", it)
        val view = (activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.item, null)
        view.findViewById<TextView>(R.id.tv_title).text = "${activity.getString(R.string.end)}: $it"
        val ivAction = view.findViewById<ImageView>(R.id.iv_action)
        ivAction.setImageResource(R.drawable.copy)
        ivAction.setOnClickListener(DialogActionClickListener(activity, it, 1))
        layout.addView(view)
    }
}
