package com.lanlefen.appSDK

import com.lanlefen.data.models.DataBin

object AppDateSource {

    /* Functions indexed by id (StaticMethods.getFunctionName); nothing fills it yet */
    val functionList = ArrayList<DataBin>()
}
