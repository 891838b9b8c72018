// Stand-in for Room's query-logging statement (e0 in the build the code was written for; room-runtime 2.8.5 has no such class): only the members this project calls.
package androidx.room

/**
 * A statement run on a database that logs its queries: the SQL and its bound arguments are
 * handed to the query callback.
 */
class e0(val b: RoomDatabase.QueryCallback, val c: String, val d: List<Any?>)
