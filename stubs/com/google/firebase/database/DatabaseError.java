// Stand-in for Firebase's DatabaseError: passed to onCancelled when the document can't be read.
package com.google.firebase.database;

public class DatabaseError {
}
