/*
 * Holds one portal entry (title, address and ID), built through the nested Builder, whose
 * with-methods each set one field and return the builder so the calls chain before build.
 */
package com.ixsalin.iptv.android.models;

/**
 * One portal address offered by the remote config.
 */
public class DnsModel {
    private String dnsTitle;
    private String url;
    private String dnsID;

    public static class Builder {
        private final DnsModel model = new DnsModel();

        public Builder withDnsTitle(String dnsTitle) {
            model.dnsTitle = dnsTitle;
            return this;
        }

        public Builder withUrl(String url) {
            model.url = url;
            return this;
        }

        public Builder withDnsID(String dnsID) {
            model.dnsID = dnsID;
            return this;
        }

        public DnsModel build() {
            // Returns the builder's one instance itself, so a with-method called after build still
            // changes the model already returned.
            return model;
        }
    }
}
