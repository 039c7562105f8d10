package qr.barcode.scanner.activities

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

// Adds the day field to the date pattern and the given value to the date text.
class DateDaySlashAppender(
    val pattern: Ref.ObjectRef<String>,
    val result: Ref.ObjectRef<String>
) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(it: String) {
        // Pattern and text grow together, so each "dd" lines up with its value.
        pattern.element += "/dd"
        result.element += "/$it"
    }
}
