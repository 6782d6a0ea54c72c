package com.norvevex.mcdonalds.core_ui.di.room

import android.content.Context
import com.norvevex.mcdonalds.core_ui.room.AppDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

/**
 * Dagger module providing the application's Room database as a singleton.
 */
@Module
class RoomModule {

    @Provides
    @Singleton
    fun provideRoomAppDatabase(@ApplicationContext context: Context): AppDatabase {
        return AppDatabase.build(context)
    }
}
