/*
 * Builds one DAO implementation over a shared Room database when invoked, with the kind of DAO
 * chosen by an integer fixed at construction. Each call to invoke constructs a new DAO instance;
 * nothing is cached here.
 */
package data.database.callback;

import app.database.impl.RecentlySearchDaoImpl;
import app.database.impl.SearchHistoryDaoImpl;
import app.database.impl.TokenDaoImpl;

import com.example.data.database.RoomDatabase_Impl;

import kotlin.jvm.functions.Function0;

public final class DaoFactory implements Function0 {

    public final int variant;
    public final RoomDatabase_Impl database;

    public DaoFactory(RoomDatabase_Impl roomDatabase_Impl, int i) {
        this.variant = i;
        this.database = roomDatabase_Impl;
    }

    @Override
    public final Object invoke() {
        RoomDatabase_Impl roomDatabase_Impl = this.database;
        // Variant 0 yields the search-history DAO, 1 the token DAO, and every other value,
        // including negatives, falls through to the recently-searched DAO.
        switch (this.variant) {
            case 0:
                int i = RoomDatabase_Impl.VERSION;
                return new SearchHistoryDaoImpl(roomDatabase_Impl);
            case 1:
                int i2 = RoomDatabase_Impl.VERSION;
                return new TokenDaoImpl(roomDatabase_Impl);
            default:
                int i3 = RoomDatabase_Impl.VERSION;
                return new RecentlySearchDaoImpl(roomDatabase_Impl);
        }
    }
}
