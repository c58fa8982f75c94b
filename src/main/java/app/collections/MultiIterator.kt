/*
 * Iterates one of several sources chosen by the kind code: a ReadOnlyList (0), an array (1), a
 * ViewGroup's children (2), or any other Iterator (3 and up). index is the shared cursor. For the
 * Iterator kind, index instead counts the elements still to skip, and hasNext or next discards
 * them lazily on first use. Only the ViewGroup kind supports remove.
 */
package app.collections

import android.view.ViewGroup
import app.sequences.DroppingSequence

class MultiIterator(val source: Any?, val kind: Int) : MutableIterator<Any?> {

    constructor(array: Array<Any?>) : this(array, 1)

    var index = 0

    constructor(other: DroppingSequence) : this(other.sequence.iterator(), 3) {
        // Holds the number of leading elements to drop, not a position; the dropping happens on
        // the first hasNext or next.
        index = other.count
    }

    override operator fun hasNext(): Boolean {
        return when (kind) {
            0 -> index < (source as ReadOnlyList).count()
            1 -> index < (source as Array<*>).size
            2 -> index < (source as ViewGroup).childCount
            else -> {
                val iterator = source as Iterator<*>
                while (index > 0 && iterator.hasNext()) {
                    iterator.next()
                    index--
                }
                iterator.hasNext()
            }
        }
    }

    override operator fun next(): Any? {
        return when (kind) {
            0 -> {
                if (!hasNext()) {
                    throw NoSuchElementException()
                }
                (source as ReadOnlyList).get(index++)
            }
            1 -> try {
                (source as Array<*>)[index++]
            } catch (e: ArrayIndexOutOfBoundsException) {
                // Undoes the increment so a failed call leaves the cursor unchanged; with size 3
                // the index stays at 3.
                index--
                throw NoSuchElementException(e.message)
            }
            2 -> {
                val result = (source as ViewGroup).getChildAt(index++)
                if (result != null) {
                    result
                } else {
                    throw IndexOutOfBoundsException()
                }
            }
            else -> {
                val iterator = source as Iterator<*>
                while (index > 0 && iterator.hasNext()) {
                    iterator.next()
                    index--
                }
                iterator.next()
            }
        }
    }

    override fun remove() {
        when (kind) {
            0 -> throw UnsupportedOperationException("Operation is not supported for read-only collection")
            1 -> throw UnsupportedOperationException("Operation is not supported for read-only collection")
            // The pre-decrement targets the child that next just returned and steps the cursor
            // back, so the following next reads the child that slid into that slot.
            2 -> (source as ViewGroup).removeViewAt(--index)
            else -> {
                throw UnsupportedOperationException("Operation is not supported for read-only collection")
            }
        }
    }
}
