package qr.barcode.scanner.activities

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

// Adds the minute field to the date pattern and the given value to the date text.
class TimeMinuteColonAppender(
    val pattern: Ref.ObjectRef<String>,
    val result: Ref.ObjectRef<String>
) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(it: String) {
        // Pattern and text grow together, so "mm" lines up with its value.
        pattern.element += ":mm"
        result.element += ":$it"
    }
}
