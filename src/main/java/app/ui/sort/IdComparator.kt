/*
 * Sorts Comics by each comicId's position in ids: with ids [7,3], comic 7 precedes comic 3; an
 * absent id gets index -1 and sorts first.
 */
package app.ui.sort

import app.detail.model.Comic

class IdComparator(private val ids: List<Int>) : Comparator<Comic?> {
    override fun compare(o1: Comic?, o2: Comic?): Int {
        return if (o1 == null || o2 == null) {
            0
        } else {
            val index1 = ids.indexOf(o1.comicId)
            val index2 = ids.indexOf(o2.comicId)
            index1.compareTo(index2)
        }
    }
}
