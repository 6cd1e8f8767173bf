#!/bin/bash
# Packages src/main/res into target/resources.ap_ with the ids R.java gives, linked against $1 (android-all),
# and takes classes.jar out of $2 (androidx.test:monitor's AAR) for the tests' class path.
set -eu
rm -rf target/res target/monitor && mkdir -p target/monitor && cp -r src/main/res target/res
awk 'BEGIN { print "<resources>" }
  /static final class/ { type = $5 }
  /public static int/ { sub(";", "", $6); print "  <public type=\"" type "\" name=\"" $4 "\" id=\"" $6 "\"/>" }
  END { print "</resources>" }' src/main/java/com/synonex/templates/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -I "$1" -F target/resources.ap_
(cd target/monitor && jar xf "$2" classes.jar)
