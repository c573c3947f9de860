package com.welvavo.sosmex.background.helper

class SyncHelperService
