/*
 * Builds the HTTP stack as singletons. A Gson instance and a disk cache feed an OkHttpClient that
 * passes every request through one NetWorkInterceptor. Retrofit wraps that client and creates the
 * UserEndpoints implementation. The interceptor receives the context, the auth token provider and
 * the current app identifier from the shared feature config.
 */
package com.welvavo.sosmex.dependencies.rest

import android.content.Context
import com.welvavo.dataemergency.AuthTokenProvider
import com.welvavo.dataemergency.NetWorkInterceptor
import com.welvavo.dataemergency.UserEndpoints
import com.welvavo.kmmsharedmodule.feature.SharedFeatureConfig
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.ConnectionSpec
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class RestModule(
    private val context: Context,
    private val baseUrl: String,
) {
    @Provides
    fun providesContext(): Context {
        return context
    }

    @Singleton
    @Provides
    fun providesGson(): Gson = GsonBuilder()
        .create()

    @Singleton
    @Provides
    fun provideHttpCache(): Cache {
        val cacheDir = context.cacheDir
        // 10 * 1024 * 1024 = 10,485,760 bytes, converted to Long because Cache takes its maximum
        // size as a Long.
        val cacheSize = 10 * 1024 * 1024 // 10 MB
        return Cache(cacheDir, cacheSize.toLong())
    }

    @Provides
    @Singleton
    fun provideInterceptor(
        featureConfig: SharedFeatureConfig,
        authTokenTokenProvider: AuthTokenProvider,
    ): Interceptor = NetWorkInterceptor(
        context,
        authTokenTokenProvider,
        "1",
        featureConfig.currentApp.identifier
    )

    /**
     * Connect and read timeouts are each 25 seconds, and OkHttp may retry a request after a
     * connection failure. CLEARTEXT next to MODERN_TLS allows plain http connections as well as
     * TLS.
     */
    @Provides
    @Singleton
    fun provideOkhttpClient(
        cache: Cache,
        interceptor: Interceptor,
    ): OkHttpClient = OkHttpClient
        .Builder()
        .connectionSpecs(listOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT))
        .cache(cache)
        .connectTimeout(25, TimeUnit.SECONDS)
        .readTimeout(25, TimeUnit.SECONDS)
        .addInterceptor(interceptor)
        .retryOnConnectionFailure(true)
        .build()

    /**
     * baseUrl is concatenated without a separator, so it needs a trailing slash; a base ending in
     * / resolves every endpoint under /api/sosmex/. Bodies go through Gson, and endpoints may
     * return RxJava 2 types.
     */
    @Provides
    @Singleton
    fun provideRetrofit(
        gson: Gson,
        okHttpClient: OkHttpClient,
    ): Retrofit = Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .baseUrl("${baseUrl}api/sosmex/")
        .client(okHttpClient)
        .build()

    /**
     * Retrofit generates the UserEndpoints implementation from the interface's annotations, using
     * the client and converters configured above.
     */
    @Provides
    @Singleton
    fun providesUserEndPoints(
        retrofit: Retrofit,
    ): UserEndpoints = retrofit.create(UserEndpoints::class.java)
}
