// Stand-in for Firebase App Indexing's Action value (what Action.Builder builds).
package com.google.firebase.appindexing;

final class ActionImpl implements Action {

    final String actionType;
    final String objectName;
    final String objectUrl;

    ActionImpl(String actionType, String objectName, String objectUrl) {
        this.actionType = actionType;
        this.objectName = objectName;
        this.objectUrl = objectUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ActionImpl)) {
            return false;
        }
        ActionImpl other = (ActionImpl) o;
        return actionType.equals(other.actionType) && objectName.equals(other.objectName)
                && objectUrl.equals(other.objectUrl);
    }

    @Override
    public int hashCode() {
        return (actionType.hashCode() * 31 + objectName.hashCode()) * 31 + objectUrl.hashCode();
    }

    @Override
    public String toString() {
        return actionType + "{name=" + objectName + ", url=" + objectUrl + "}";
    }
}
