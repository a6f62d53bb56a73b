package com.ixbetor.app.activities

private const val MY_REPORTS = "MY"
