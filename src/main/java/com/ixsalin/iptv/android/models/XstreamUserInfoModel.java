/*
 * Account details for one connection. Every field is public and also has its own setter, so values
 * can be written either way with no check. Apart from connection_id, every value, including ports,
 * timestamps and the expiry date, is a string kept as given, so null means not set and any numeric
 * use needs parsing.
 */
package com.ixsalin.iptv.android.models;

/**
 * The account details stored beside a connection.
 */
public class XstreamUserInfoModel {
    /**
     * Reads as 0 until set.
     */
    public long connection_id;
    public String user_name;
    public String account_status;
    public String is_trial;
    public String active_connection;
    public String created_at;
    public String timezone;
    public String url;
    /**
     * Ports are text, e.g. "8080", so a caller building an address joins them as strings.
     */
    public String port;
    public String https_port;
    public String server_protocol;
    public String rtmp_port;
    public String timestamp_now;
    public String time_now;
    public String expiry_date;

    /**
     * Each setter only assigns and returns nothing, so the calls cannot be chained the way
     * DnsModel's builder calls can.
     */
    public void setConnection_id(long connection_id) { this.connection_id = connection_id; }
    public void setUser_name(String user_name) { this.user_name = user_name; }
    public void setAccount_status(String account_status) { this.account_status = account_status; }
    public void setIs_trial(String is_trial) { this.is_trial = is_trial; }
    public void setActive_connection(String active_connection) { this.active_connection = active_connection; }
    public void setCreated_at(String created_at) { this.created_at = created_at; }
    public void setTimezone(String timezone) { this.timezone = timezone; }
    public void setUrl(String url) { this.url = url; }
    public void setPort(String port) { this.port = port; }
    public void setHttps_port(String https_port) { this.https_port = https_port; }
    public void setServer_protocol(String server_protocol) { this.server_protocol = server_protocol; }
    public void setRtmp_port(String rtmp_port) { this.rtmp_port = rtmp_port; }
    public void setTimestamp_now(String timestamp_now) { this.timestamp_now = timestamp_now; }
    public void setTime_now(String time_now) { this.time_now = time_now; }
    public void setExpiry_date(String expiry_date) { this.expiry_date = expiry_date; }
}
