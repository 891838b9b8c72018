/*
 * Runs one of two tasks on b, chosen by a: with 0 it calls onQuery with the fixed text TRANSACTION
 * SUCCESSFUL and an empty list, and with any other value it syncs the MainActivity drawer toggle.
 */
package androidx.room

import com.ca.watsappstatussaver.ui.activity.MainActivity

class l(val b: Any, val a: Int) : Runnable {
    override fun run() {
        when (a)
        {
            0 -> {
                val transactionCall = b as x
                transactionCall.b.onQuery("TRANSACTION SUCCESSFUL", emptyList())
            }
            else -> {
                val activity = b as MainActivity
                val drawerToggle: androidx.appcompat.app.ActionBarDrawerToggle? = activity.toggle
                // A null toggle makes this branch do nothing.
                if (drawerToggle != null) {
                    drawerToggle.syncState()
                }
            }
        }
    }
}
