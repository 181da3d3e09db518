package com.google.appinventor.components.runtime;

/** Stand-in for App Inventor's Image: a component that shows a picture. */
public class Image implements Component {
  private String picture = "";

  public Image(Form container) {}

  public String Picture() { return picture; }

  public void Picture(String path) { picture = path; }
}
