package com.welvavo.sosmex.background.location.eventbus
