// Stand-in for a library model base class (invented name); no job of the app reaches it.
package models;

public abstract class BaseModel {
}
