#!/usr/bin/env python3
"""flatten.py output (stdin) -> <dependency> elements; each excludes its own transitive deps
(POMs published by Gradle name AARs without <type>aar</type>, which Maven then cannot resolve)."""
import sys
for line in sys.stdin:
    line = line.strip()
    if not line or line.startswith('#'): continue
    g, a, v, p = line.split(':')
    if p in ('pom', '?') or '${' in v: continue
    t = '<type>aar</type>' if p == 'aar' else ''
    print(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}'
          f'<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
