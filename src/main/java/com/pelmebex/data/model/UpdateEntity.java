/*
 * Data holder describing an available update: version name and code, MD5, download URL and
 * description.
 */
package com.pelmebex.data.model;

public class UpdateEntity {
    public String version;
    public int versionCode;
    public String md5;
    public String downloadUrl;
    public String desc;
}
