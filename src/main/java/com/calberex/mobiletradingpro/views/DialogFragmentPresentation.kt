package com.calberex.mobiletradingpro.views

import androidx.fragment.app.DialogFragment

/** A dialog waiting to be shown once the activity resumes, with the tag to show it under. */
data class DialogFragmentPresentation(val dialog: DialogFragment, val tag: String?)
