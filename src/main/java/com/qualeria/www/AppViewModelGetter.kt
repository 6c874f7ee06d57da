package com.qualeria.www

import com.qualeria.www.event.AppViewModel

/**
 * Function form of [appViewModel]. It lives in its own file because the property's getter already
 * has this JVM name in App.kt's facade.
 */
fun getAppViewModel(): AppViewModel = appViewModel
