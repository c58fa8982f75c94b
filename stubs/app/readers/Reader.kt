// Stand-in for Firebase datatransport SQLiteEventStore row reader (invented name); no job of the app reaches it.
package app.readers

import android.database.Cursor

class Reader(@JvmField val store: Any?, @JvmField val map: Any?, @JvmField val builder: Any?, @JvmField val kind: Int) {
    fun invoke(cursor: Cursor): Any? = map
}
