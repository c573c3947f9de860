package com.welvavo.kmmsharedmodule.io

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

// Shared dispatcher for the module's background work.
val applicationDispatcher: CoroutineDispatcher = Dispatchers.Default
