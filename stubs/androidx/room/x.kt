// Stand-in for Room's query-logging database wrapper (x in the build the code was written for; room-runtime 2.8.5 has no such class): only the members this project calls.
package androidx.room

/**
 * A database that logs its queries and transactions to the query callback.
 */
class x(val b: RoomDatabase.QueryCallback)
