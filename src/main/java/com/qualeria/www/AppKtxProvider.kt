package com.qualeria.www

import com.qualeria.base.KtxContentProvider

/** The manifest's concrete KtxContentProvider (authority com.qualeria.www.KtxInstaller). */
class AppKtxProvider : KtxContentProvider()
