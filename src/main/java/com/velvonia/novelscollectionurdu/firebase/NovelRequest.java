/*
 * One novel request as a NovelItem, filled from its name, author and detail.
 */
package com.velvonia.novelscollectionurdu.firebase;

import models.NovelItem;

/**
 * One novel request as UserProfileActivity lists it: name, author and detail of a request.
 */
public class NovelRequest extends NovelItem {

    public NovelRequest(String novelName, String authorName, String novelDetail) {
        this.novelName = novelName;
        this.authorName = authorName;
        this.novelDetail = novelDetail;
    }
}
