package qr.barcode.scanner.activities

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

// Adds the hour field to the date pattern and the given value to the date text.
class TimeHourAppender(
    val pattern: Ref.ObjectRef<String>,
    val result: Ref.ObjectRef<String>
) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(it: String) {
        // A space, not a slash, separates time from date in both strings.
        pattern.element += " HH"
        result.element += " $it"
    }
}
