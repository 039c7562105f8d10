package qr.barcode.scanner.activities

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

// Adds the year field to the date pattern and the given value to the date text.
class DateYearSlashAppender(
    val pattern: Ref.ObjectRef<String>,
    val result: Ref.ObjectRef<String>
) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(it: String) {
        // Pattern and text grow together, so "yyyy" lines up with its value.
        pattern.element += "/yyyy"
        result.element += "/$it"
    }
}
