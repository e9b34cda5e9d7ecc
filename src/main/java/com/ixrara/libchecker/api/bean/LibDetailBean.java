package com.ixrara.libchecker.api.bean;

import java.util.List;

/**
 * What the rules tell of a library, one entry per text: its label, the team that makes it, who
 * wrote its rule, a description and where its source is.
 */
public final class LibDetailBean {
    public final List<Data> data;

    public LibDetailBean(List<Data> data) {
        this.data = data;
    }

    public static final class Data {
        public final String label;
        public final String team;
        public final String contributors;
        public final String description;
        public final Source source;

        public Data(String label, String team, String contributors, String description, Source source) {
            this.label = label;
            this.team = team;
            this.contributors = contributors;
            this.description = description;
            this.source = source;
        }
    }

    /** Where the library's source is. */
    public static final class Source {
        public final String url;

        public Source(String url) {
            this.url = url;
        }
    }
}
