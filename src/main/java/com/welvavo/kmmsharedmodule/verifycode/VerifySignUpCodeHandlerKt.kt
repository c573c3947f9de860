package com.welvavo.kmmsharedmodule.verifycode
