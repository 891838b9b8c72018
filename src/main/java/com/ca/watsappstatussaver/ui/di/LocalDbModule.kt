/*
 * Supplies one Room database to the Hilt singleton graph, built on the application context under
 * the file name "database", so every injection point for Database receives the same instance.
 */
package com.ca.watsappstatussaver.ui.di

import android.app.Application
import androidx.room.Room
import com.ca.watsappstatussaver.ui.data.database.Database
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object LocalDbModule {
    @Singleton
    @Provides
    fun provideAppDatabase(application: Application): Database {
        return Room.databaseBuilder(
            application,
            Database::class.java,
            "database"
        )
            .fallbackToDestructiveMigrationFrom()
            .build()
    }

}
