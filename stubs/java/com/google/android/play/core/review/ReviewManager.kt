// Stand-in for Play In-App Review (com.google.android.play:review; the real one needs the Play Store app, which
// this host lacks): a request gives a review ticket and the flow ends at once, showing nothing, as the real
// flow does when the store decides not to ask.
package com.google.android.play.core.review

import android.app.Activity
import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class ReviewInfo internal constructor()

class ReviewManager internal constructor() {

    fun requestReviewFlow(): Task<ReviewInfo> = Tasks.forResult(ReviewInfo())

    fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): Task<Void?> = Tasks.forResult(null)
}

object ReviewManagerFactory {

    fun create(context: Context): ReviewManager = ReviewManager()
}
