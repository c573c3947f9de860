/*
 * Provides one shared SharedPreferences, obtained from the context passed in when this module is
 * built.
 */
package com.welvavo.sosmex.dependencies.di

import android.content.Context
import android.content.SharedPreferences

import com.welvavo.sosmex.utils.extensions.getDefaultPreferences

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Takes a constructor argument, so it must be handed to the component builder.
 */
@Module
class SecuredPreferencesModule(private val context: Context) {

    @Provides
    @Singleton
    fun provideDefaultPreferences(): SharedPreferences =
        context.getDefaultPreferences()
}
