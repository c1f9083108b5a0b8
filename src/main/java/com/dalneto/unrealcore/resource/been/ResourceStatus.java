/*
 * Progress states a client reports, first for downloading and then for loading a resource pack.
 * PlayerResourcePackEvent maps the received text with Enum.valueOf, so the text must match a
 * constant name exactly.
 */
package com.dalneto.unrealcore.resource.been;

public enum ResourceStatus {

    Exists_Download_Resource_Pack,
    Start_Download_Resource_Pack,
    Already_Hava_Download_Resource_Pack,
    Failed_Download_Resource_Pack,
    Finish_Download_Resource_Pack,

    Start_Load_Resource_Pack,
    Already_Hava_Load_Resource_Pack,
    Failed_Load_Resource_Pack,
    Finish_Load_Resource_Pack
}
